/*
 * Shows an FBA price table for the id passed in the intent, lets the user add markups to it, and
 * posts the edited table back. initDatas asks mFBAPresent for the table. success case 0 keeps the
 * returned AddFbaBean and builds row names, column headers and per-row price lists for the left
 * and right list adapters. Markups go through two popups: showCcEmployee picks one of three types,
 * and showProductList collects an amount per row, per column, or once for all. Its confirm button
 * adds those amounts to the prices inside mAddFbaBean, and showDate then rebuilds the table from
 * that object. Submitting serializes that same edited money list as JSON.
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
 * Serves as its own click listener for the back, submit and add-markup controls, and as the holder
 * listener handed to MyRightAdapter_v3.
 */
public class AddFbaActivity extends BaseActivity implements View.OnClickListener, MyRightAdapter_v3.DetailViewHolderListener {
    private PopupWindow mPopupWindow;
    private String mId;
    /**
     * Loaded table. Markups change its prices in place and submit sends its money list, so confirm
     * and submit both depend on it being set.
     */
    private AddFbaBean mAddFbaBean;
    private int mScreenW;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private SyncHorizontalScrollView mTitle_horsv;
    private SyncHorizontalScrollView mContent_horsv;
    private LinearLayout mRight_top_container;
    private ListView mLeft_listview;
    private LinearLayout mLeft_container;
    private ListView rightListView;
    private LinearLayout mRight_container;
    private TextView mTv_add_jg;
    private TextView mDescribe;
    /**
     * Column headers, taken from the row lists' names. It is not cleared on reload or redraw; the
     * size guard where it is filled keeps it from growing again.
     */
    private List<String> titleName = new ArrayList<>();
    /**
     * Row names, one per money entry, rebuilt on every load and redraw.
     */
    private List<String> detailName = new ArrayList<>();
    /**
     * Holds one empty name, so the global markup popup shows a single amount entry.
     */
    private List<String> qjName = new ArrayList<>();
    /**
     * Maps each row key from followingList to that row's prices as strings, in list order.
     */
    private Map<String, List<String>> rightMap = new HashMap<>();
    private MyLeftAdapter leftAdapter;
    /**
     * The three markup type labels shown in the first popup; showProductList branches on these
     * exact strings.
     */
    private List<String> rightMap_v1 = new ArrayList<>();
    private String mS;
    /**
     * Row keys "ont0", "ont1", and so on, one per money entry, used to look rows up in rightMap.
     */
    private ArrayList<String> followingList = new ArrayList<>();
    private MyRightAdapter_v3 mAddFbaAdapter_v1;
    private List<AddFbaBean.DataBean.MoneyBean.ListBean> mList;
    /**
     * Every price of the table flattened row by row; it is emptied from the front while rows are
     * split out.
     */
    private List<TransBean> mBeans = new ArrayList<>();
    /**
     * Amounts from the last confirm, keyed by row, column or empty name. Because it is a HashMap,
     * a repeated name keeps only its last amount.
     */
    public Map<String, String> rightMap1 = new HashMap<>();
    /**
     * Type of the open amount popup: "1" per row, "2" per column, "3" global. It is set before the
     * popup's confirm can run.
     */
    private String mType;
    private List<AddFbaBean.DataBean.MoneyBean.ListBean> mListBeans;
    private PopupWindow mLyPop;
    /**
     * Amount entries of the open amount popup, each starting at "0"; confirm reads their names and
     * numbers.
     */
    private List<AddShowBean> mListAdd;
    private MyRightAdapter_v4 myRightAdapter;
    /**
     * One "0" entry per row, handed to the right table adapter.
     */
    private List<AddShowBean> mListAdd1 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_fba;
    }

    @Override
    protected void initViews() {
        // Screen width, read once; getTextView splits it among the header cells when there are
        // fewer than four columns.
        mScreenW = org.xclcharts.common.DensityUtil.getW(this);

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("新增FBA报价");
        mRight_icon.setText("提交");


        mTitle_horsv = (SyncHorizontalScrollView) $(R.id.title_horsv);

        mContent_horsv = (SyncHorizontalScrollView) $(R.id.content_horsv);

        mRight_top_container = (LinearLayout) $(R.id.right_top_container);

        mLeft_listview = (ListView) $(R.id.left_container_listview);
        //去除分割线
        mLeft_listview.setDivider(null);
        mLeft_container = (LinearLayout) $(R.id.left_container);


        rightListView = (ListView) $(R.id.right_container_listview);
        mRight_container = (LinearLayout) $(R.id.right_container);

        mTv_add_jg = (TextView) $(R.id.tv_add_jg);

        // All three controls go through onClick: back closes, the title-bar right button submits,
        // and tv_add_jg opens the markup type picker.
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mTv_add_jg.setOnClickListener(this);
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        //添加数据 标题名 内容
        mId = getIntent().getStringExtra("id");
        // The table arrives later in success case 0; until then submit does nothing and the grid
        // is empty.
        mFBAPresent.fbamoneys_add(mId);


        // The order here is the order shown in the type picker, and each label must equal one
        // branch in showProductList exactly.
        rightMap_v1.add("横向加价");
        rightMap_v1.add("纵向加价");
        rightMap_v1.add("全局加价");
        qjName.add("");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
              case R.id.rl_right:
                // Nothing is sent before the table has loaded.
                if (mAddFbaBean == null) {
                    break;
                }
                // The current money list is sent: it holds every markup and every price typed since.
                List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
                Gson gson = new Gson();
                // Posts the id together with the JSON text; success case 1 closes the screen when
                // the reply code is "200".
                mFBAPresent.post_fbaoffers(mId, gson.toJson(money));
                break;
            case R.id.tv_add_jg:
                showCcEmployee(rightMap_v1);
                break;

        }
    }

    @Override
    public void success(Object... objs) {
        // objs[0] picks the kind of result: 0 carries an AddFbaBean table, 1 a BaseBean reply.
        switch ((int) objs[0]) {
            case 0:
                mAddFbaBean = (AddFbaBean) objs[1];
                // Clearing these first makes a reload replace the grid instead of appending to it;
                // titleName is deliberately not among them.
                rightMap.clear();
                followingList.clear();
                mBeans.clear();
                detailName.clear();
                List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
                for (int i = 0; i < money.size(); i++) {
                    detailName.add(money.get(i).getName());
                    mListBeans = money.get(i).getList();
                    for (int j = 0; j < mListBeans.size(); j++) {
                        // Adds a name only while titleName is shorter than the current row, so
                        // with equal rows the headers come from the first row. Example: with rows
                        // of 3 names, row 0 adds all three, then row 1 finds 3 <= 2 false, and a
                        // later redraw adds nothing.
                        if (titleName.size() <= mListBeans.size() - 1) {
                            titleName.add(mListBeans.get(j).getName());
                        }
                    }
                }

                getTextView();

                // Flattens every price into mBeans in row order; the split below depends on that
                // order.
                for (int i = 0; i < money.size(); i++) {
                    mList = money.get(i).getList();
                    for (int j = 0; j < mList.size(); j++) {
                        TransBean transBean = new TransBean();
                        transBean.setName(mList.get(j).getPrice());
                        mBeans.add(transBean);
                    }
                }
                // Prices per row, assuming every row has the same count. Example: 2 rows with 3
                // prices each give 6 / 2 = 3. An empty money list gives 0 and no rows.
                int column = money.isEmpty() ? 0 : mBeans.size() / money.size();
                for (int i = 0; i < money.size(); i++) {
                    followingList.add("ont" + i);
                }

                // Splits mBeans into rows of column prices. While more than column prices remain,
                // each pass copies the front one and removes it; once exactly column remain, the
                // last row copies them all. Example: 6 prices with column 3: row 0 takes p0, p1,
                // p2 and leaves 3, then row 1 copies p3, p4, p5.
                for (int j = 0; j < money.size(); j++) {
                    List<String> list = new ArrayList<>();
                    list.clear();
                    for (int k = 0; k < column; k++) {
                        if (mBeans.size() > column) {
                            //取出0号位置的价格后将其移除，后面的依次前移
                            list.add(mBeans.get(0).getName());
                            if (mBeans.size() > column) {
                                mBeans.remove(0);
                            }
                        } else {
                            // Rebuilds the whole last row on each pass, so repeating this column
                            // times still leaves a single copy of each price.
                            list.clear();
                            for (int count = 0; count < column; count++) {
                                list.add(mBeans.get(count).getName());
                            }
                        }

                    }
                    mS = followingList.get(j);
                    rightMap.put(mS, list);
                }
                mTitle_horsv.setScrollView(mContent_horsv);
                mContent_horsv.setScrollView(mTitle_horsv);
                mLeft_container.setBackgroundColor(Color.WHITE);
                leftAdapter = new MyLeftAdapter(this, detailName);
                mLeft_listview.setAdapter(leftAdapter);
                mListAdd1 = new ArrayList<>();
                for (int i = 0; i < detailName.size(); i++) {
                    AddShowBean showBean = new AddShowBean();
                    showBean.setName(detailName.get(i));
                    showBean.setNum("0");
                    mListAdd1.add(showBean);
                }
                mRight_container.setBackgroundColor(Color.WHITE);
                myRightAdapter = new MyRightAdapter_v4(this, rightMap, titleName, followingList, mListAdd1,money);
                rightListView.setAdapter(myRightAdapter);
                // Runs after setAdapter so the height is measured from the new rows.
                DensityUtils.setListViewHeightBasedOnChildren(rightListView);
                break;
            case 1:
                BaseBean baseBean = (BaseBean) objs[1];
                // Any other code leaves the screen open with no message.
                if("200".equals(baseBean.getCode())){
                    ToastUtil.showToast("新建成功");
                    finish();
                }
                break;
        }
    }

    /**
     * Empty: a failed load or post leaves the screen as it is.
     */
    @Override
    public void error(Object... objs) {
    }
    /**
     * Bottom popup listing the types in date. Choosing one closes this popup and opens the amount
     * popup for that type.
     */
    private void showCcEmployee(final List<String> date) {
        View popupView = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) popupView.findViewById(R.id.title);
        title.setText("请选择加价类型");
        RelativeLayout rlJz = (RelativeLayout) popupView.findViewById(R.id.rl_jz);
        rlJz.setVisibility(View.GONE);
        popupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    // Nulling the field drops the closed popup; every call to showCcEmployee
                    // creates a new one.
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) popupView.findViewById(R.id.pop);
        AddFbaAdapter addFbaAdapter = new AddFbaAdapter(date);
        pop.setAdapter(addFbaAdapter);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // position indexes date, the same list the picker adapter shows.
                showProductList(date.get(position));
            }
        });
    }

    /**
     * Full-screen popup titled with the chosen type. It holds one amount entry per row, per
     * column, or a single global one, and its confirm button applies them to the prices and
     * redraws.
     */
    private void showProductList(String s) {
        View contentView = View.inflate(this, R.layout.fba_item, null);
        //关闭
        final TextView textView = (TextView) contentView.findViewById(R.id.close);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers a tap after the popup field has already been cleared.
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
            }
        });
        contentView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                    // Starts from an empty map so amounts from an earlier confirm are not applied
                    // a second time.
                    rightMap1.clear();
                    if (mListAdd.size() != 0) {
                        for (int i = 0; i < mListAdd.size(); i++) {
                            rightMap1.put(mListAdd.get(i).getName(), mListAdd.get(i).getNum());

                        }
                    }

                    // These are the live lists inside mAddFbaBean, so the price changes below stay
                    // in the object that submit serializes.
                    List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
                    // Row markup: every price in the row whose name equals the key gets that
                    // amount.
                    if (mType.equals("1")) {

                        for (Map.Entry<String, String> entry : rightMap1.entrySet()) {
                            for (AddFbaBean.DataBean.MoneyBean md : money) {
                                if (md.getName().equals(entry.getKey())) {
                                    List<AddFbaBean.DataBean.MoneyBean.ListBean> list = md.getList();
                                    for (AddFbaBean.DataBean.MoneyBean.ListBean info : list) {
                                        String price = info.getPrice();
                                        // Both strings must parse as numbers, or parseDouble
                                        // throws. The sum goes back through String.valueOf, so a
                                        // price of "10" plus "2" becomes "12.0".
                                        String new_price = String.valueOf(Double.parseDouble(price) + Double.parseDouble(entry.getValue()));
                                        info.setPrice(new_price);
                                    }

                                }
                            }
                        }
                        // Redraws the grid from the changed prices.
                        showDate();

                    } else if (mType.equals("2")) {
                        for (Map.Entry<String, String> entry : rightMap1.entrySet()) {
                            for (AddFbaBean.DataBean.MoneyBean md : money) {
                                List<AddFbaBean.DataBean.MoneyBean.ListBean> list = md.getList();
                                for (AddFbaBean.DataBean.MoneyBean.ListBean info : list) {
                                    if (info.getName().equals(entry.getKey())) {
                                        String price = info.getPrice();
                                        String new_price = String.valueOf(Double.parseDouble(price) + Double.parseDouble(entry.getValue()));
                                        info.setPrice(new_price);
                                    }
                                }


                            }
                        }

                        showDate();
                    } else if (mType.equals("3")) {
                        for (Map.Entry<String, String> entry : rightMap1.entrySet()) {
                            for (AddFbaBean.DataBean.MoneyBean md : money) {
                                if (!md.getName().equals(entry.getKey())) {
                                    List<AddFbaBean.DataBean.MoneyBean.ListBean> list = md.getList();
                                    for (AddFbaBean.DataBean.MoneyBean.ListBean info : list) {
                                        String price = info.getPrice();
                                        String new_price = String.valueOf(Double.parseDouble(price) + Double.parseDouble(entry.getValue()));
                                        info.setPrice(new_price);

                                    }
                                }
                            }
                        }
                        showDate();
                    }
                }


            }
        });
        TextView tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        tv_name.setText(s);

        mLyPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        // The popup resizes when the soft keyboard opens, so the amount fields stay in view.
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // On PopupWindow, a background together with focus lets the popup take key input for its
        // fields and close on an outside touch.
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ListView lv_item = (ListView) contentView.findViewById(R.id.lv_item);
        // Every type starts with one "0" amount per name its popup lists, so entries left unedited
        // leave prices unchanged.
        if (s.equals("横向加价")) {
            mType = "1";
            mListAdd = new ArrayList<>();
            for (int i = 0; i < detailName.size(); i++) {
                AddShowBean showBean = new AddShowBean();
                showBean.setName(detailName.get(i));
                showBean.setNum("0");
                mListAdd.add(showBean);
            }
            // The activity is passed as the holder listener; its setData does nothing.
            mAddFbaAdapter_v1 = new MyRightAdapter_v3(detailName, "1", mListAdd, this);

        } else if (s.equals("纵向加价")) {
            mType = "2";
            mListAdd = new ArrayList<>();
            for (int i = 0; i < titleName.size(); i++) {
                AddShowBean showBean = new AddShowBean();
                showBean.setName(titleName.get(i));
                showBean.setNum("0");
                mListAdd.add(showBean);
            }
            mAddFbaAdapter_v1 = new MyRightAdapter_v3(titleName, "2", mListAdd, this);

        } else if (s.equals("全局加价")) {
            mType = "3";
            mListAdd = new ArrayList<>();
            for (int i = 0; i < qjName.size(); i++) {
                AddShowBean showBean = new AddShowBean();
                showBean.setName(qjName.get(i));
                showBean.setNum("0");
                mListAdd.add(showBean);
            }
            mAddFbaAdapter_v1 = new MyRightAdapter_v3(qjName, "3", mListAdd, this);

        }

        lv_item.setAdapter(mAddFbaAdapter_v1);
    }

    //加载表头
    private void getTextView() {
        mRight_top_container.removeAllViews(); // so a redraw after a markup doesn't add the header columns again after the old ones
        for (int i = 0; i < titleName.size(); i++) {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13, this));
            textView.setGravity(Gravity.CENTER);

            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText("" + titleName.get(i));

            int fullScreenW;
            // Four or more columns get a fixed 80dp each, and fewer columns share the width left
            // after 80dp. Example: a 1080px screen at 3px per dp leaves 1080 - 240 = 840, so 3
            // columns get 280px each. With no titles the loop never runs, so the division never
            // sees zero.
            if (titleName.size() >= 4) {
                fullScreenW = DensityUtil.dip2px(this, 80);
            } else {
                fullScreenW = (mScreenW - DensityUtil.dip2px(this, 80)) / (titleName.size());
            }

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(fullScreenW, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(params);
            mRight_top_container.addView(textView);
        }
    }


    /**
     * Repeats the rebuild from success case 0 on the already-loaded table, so the edited prices
     * show. The headers, left list and right adapter are all created again.
     */
    private void showDate() {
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

        getTextView();

        for (int i = 0; i < money.size(); i++) {
            mList = money.get(i).getList();
            for (int j = 0; j < mList.size(); j++) {
                TransBean transBean = new TransBean();
                transBean.setName(mList.get(j).getPrice());
                mBeans.add(transBean);
            }
        }
        int column = money.isEmpty() ? 0 : mBeans.size() / money.size();
        for (int i = 0; i < money.size(); i++) {
            followingList.add("ont" + i);
        }

        // Same front-removal split as in success case 0; rows come out in the same order as the
        // money list.
        for (int j = 0; j < money.size(); j++) {
            List<String> list = new ArrayList<>();
            list.clear();
            for (int k = 0; k < column; k++) {
                if (mBeans.size() > column) {
                    //取出0号位置的价格后将其移除，后面的依次前移
                    list.add(mBeans.get(0).getName());
                    if (mBeans.size() > column) {
                        mBeans.remove(0);
                    }
                } else {
                    list.clear();
                    for (int count = 0; count < column; count++) {
                        list.add(mBeans.get(count).getName());
                    }
                }

            }
            mS = followingList.get(j);
            rightMap.put(mS, list);
        }
        mTitle_horsv.setScrollView(mContent_horsv);
        mContent_horsv.setScrollView(mTitle_horsv);
        mLeft_container.setBackgroundColor(Color.WHITE);
        leftAdapter = new MyLeftAdapter(this, detailName);
        mLeft_listview.setAdapter(leftAdapter);
        mListAdd1 = new ArrayList<>();
        for (int i = 0; i < detailName.size(); i++) {
            AddShowBean showBean = new AddShowBean();
            showBean.setName(detailName.get(i));
            showBean.setNum("0");
            mListAdd1.add(showBean);
        }
        mRight_container.setBackgroundColor(Color.WHITE);
        myRightAdapter = new MyRightAdapter_v4(this, rightMap, titleName, followingList, mListAdd1, money);
        rightListView.setAdapter(myRightAdapter);
        // Measured after setAdapter so the height counts the rebuilt rows.
        DensityUtils.setListViewHeightBasedOnChildren(rightListView);
    }
}
