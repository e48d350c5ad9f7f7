/*
 * A search screen for sea-freight enquiries. The user opens a port list for the departure,
 * destination or hgs field, picks a date, and submits. Choices from the port list arrive through
 * EventBus, where the event's type "1", "2" or "3" decides which label is filled. Submitting reads
 * the four labels, turns the "请选择" placeholder into an empty string, and sends them to the
 * presenter. A successful reply shows the matching rows, or, when there are none, shows a toast
 * and keeps the query form visible. The screen is registered on EventBus from initViews until
 * onDestroy.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.TransportationBean;
import com.brinevio.erp.receiver.BaseEvent;
import com.brinevio.erp.receiver.BaseEventMsg;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransportationSearchActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private TextView mTv_qyg;
    private TextView mTv_mdg;
    private TextView mTv_hgs;
    private TextView mTv_time_xz;
    /**
     * These ids are set by Event together with the label text of the chosen item.
     */
    private String mQygId;
    private String mMdgId;
    private String mHgsId;
    private CustomDatePicker mPicker;
    /**
     * Formats today as yyyy-MM-dd, which is the starting date of the picker.
     */
    private SimpleDateFormat mSdf;
    /**
     * Both are switched in success: mLl_cx shows when a search finds nothing, and mLl_show shows
     * when it finds rows.
     */
    private LinearLayout mLl_cx;
    private LinearLayout mLl_show;
    private String mCountry_en;
    private TransportationBean mTransportationBean;
    private RecyclerView recyclerView;
    private GridLayoutManager mLayoutManager;
    private ListHomeAdapter mDynamicHomeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // Registers before any port list can be opened from this screen, so the choice events sent
        // back reach Event.
        EventBus.getDefault().register(this);

        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe.setText("询价查询");
        // On this screen the right title-bar button submits the search.
        mRight_icon.setText("提交");
        mTv_qyg = (TextView) $(R.id.tv_qyg);
        mTv_mdg = (TextView) $(R.id.tv_mdg);
        mTv_hgs = (TextView) $(R.id.tv_hgs);
        mTv_time_xz = (TextView) $(R.id.tv_time_xz);
        mLl_cx = (LinearLayout) $(R.id.ll_cx);
        mLl_show = (LinearLayout) $(R.id.ll_show);
        recyclerView = (RecyclerView) $(R.id.rv_list);

        mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        // 创建适配器,并且设置
        mDynamicHomeAdapter = new ListHomeAdapter();
        recyclerView.setAdapter(mDynamicHomeAdapter);

        mRl_left.setOnClickListener(this);
        mTv_mdg.setOnClickListener(this);
        mTv_qyg.setOnClickListener(this);
        mTv_hgs.setOnClickListener(this);
        mTv_time_xz.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These locals are filled only in the submit branch.
        String qyg = "";
        String mdg = "";
        String hgs = "";
        String time = "";
        switch (v.getId()) {
            case R.id.right_icon:

                qyg = mTv_qyg.getText().toString();
                mdg = mTv_mdg.getText().toString();
                hgs = mTv_hgs.getText().toString();
                time = mTv_time_xz.getText().toString();

                String qygTxt = "";
                String mdgTxt = "";
                String hgsTxt = "";
                String timeTxt = "";
                // The placeholder means nothing was chosen and is sent as empty. For example,
                // choosing only a destination sends "", its name, "", "".
                if ("请选择".equals(qyg)) {
                    qygTxt = "";
                } else {
                    qygTxt = qyg;
                }
                if ("请选择".equals(mdg)) {
                    mdgTxt = "";
                } else {
                    mdgTxt = mdg;
                }
                if ("请选择".equals(hgs)) {
                    hgsTxt = "";
                } else {
                    hgsTxt = hgs;
                }
                if ("请选择".equals(time)) {
                    timeTxt = "";
                } else {
                    timeTxt = time;
                }

                // The first three arguments are fixed. The chosen texts follow in the order
                // departure, destination, hgs, date, and the label names are sent rather than the
                // stored ids.
                mTransportationEnquiryPresent.enquirys("100000", "1", "0", qygTxt, mdgTxt, hgsTxt, timeTxt);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_hgs:
                // The "type" extra matches the type that Event checks to choose which label to
                // fill: 1 for departure, 2 for destination, 3 for hgs.
                Intent intent = new Intent(this, PortListActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.tv_mdg:
                intent = new Intent(this, PortListActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_qyg:
                intent = new Intent(this, PortListActivity.class);
                intent.putExtra("type", "1");//1起运港  2目的港  3换工市查询
                startActivity(intent);
                break;
            case R.id.tv_time_xz:
                // Opens the picker at today's date and writes the chosen date into mTv_time_xz.
                initDatePicker(mSdf.format(new Date()), mTv_time_xz);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... args) {
        // Only result code 0 is handled, and args[1] is then the TransportationBean. Any other
        // code changes nothing on screen.
        if ((int) args[0] == 0) {
            mTransportationBean = (TransportationBean) args[1];
            List<TransportationBean.DataBean> data = mTransportationBean.getData();
            // With no rows, the toast appears and the query form stays visible. With rows, the
            // form is hidden and the result area is shown.
            if (data.size() == 0) {
                ToastUtil.showToast("未查询到数据");
                mLl_cx.setVisibility(View.VISIBLE);
                mLl_show.setVisibility(View.GONE);
            } else {
                mLl_cx.setVisibility(View.GONE);
                mLl_show.setVisibility(View.VISIBLE);
            }
            // The adapter is updated in both cases, so an empty reply also clears the rows from an
            // earlier search.
            mDynamicHomeAdapter.setDatas(data);
        }
    }

    @Override
    public void error(Object... args) {

    }

    /**
     * 时间选择框
     *
     * @param format
     */
    private void initDatePicker(String format, final TextView view) {
        // Builds a new picker each time the date field is tapped. Its range runs from 2010-01-01
        // 00:00 to 2099-01-01 00:00.
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the yyyy-MM-dd part of the picked time, for example "yyyy-MM-dd
                // HH:mm" becomes "yyyy-MM-dd".
                view.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(format); // 初始化当前日期
        // Hides hour and minute so only a date is chosen.
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * ThreadMode.MAIN runs this on the UI thread, so the labels can be set directly whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BaseEventMsg msg) {
        ArrayList<BaseEvent> message = msg.getMessage();
        // Only the first event is read. An empty message is ignored, and a type other than "1",
        // "2" or "3" changes nothing.
        if (message.size() != 0) {
            String type = message.get(0).getType();
            if ("1".equals(type)) {
                mTv_qyg.setText(message.get(0).getName());
                mQygId = message.get(0).getId();
            } else if ("2".equals(type)) {
                mTv_mdg.setText(message.get(0).getName());
                mMdgId = message.get(0).getId();
                // Only a destination choice also records country_en.
                mCountry_en = message.get(0).getCountry_en();
            } else if ("3".equals(type)) {
                mTv_hgs.setText(message.get(0).getName());
                mHgsId = message.get(0).getId();
            }
        }
    }

    /**
     * Starts with an empty list, so nothing shows before the first successful search. Binding uses
     * the outer activity's getWeek and startActivity.
     */
    public class ListHomeAdapter extends RecyclerView.Adapter<ListHomeAdapter.DynamicHolder> {

        private List<TransportationBean.DataBean> mDatas = new ArrayList<>();
        private Context mContext;


        @Override
        public DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context comes from the RecyclerView. The row is inflated with no parent, so the
            // root's layout params in the XML are not applied.
            this.mContext = parent.getContext();
            DynamicHolder dynamicHolder = new DynamicHolder(View.inflate(
                    this.mContext, R.layout.wlb_home_item, null));
            return dynamicHolder;
        }

        public int getRealLastPosition() {
            return mDatas.size();
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(DynamicHolder holder, final int position) {
            holder.itemView.setTag(position);

            final TransportationBean.DataBean bean = mDatas.get(position);

            holder.tv2.setText(bean.getSaildate());

            //起运港
            String riseport = bean.getRiseport();
            String riseport2 = "";
            // Shows only the text after the first "(" with every ")" removed, so "AAA(BBB)"
            // becomes "BBB". A name without both brackets stays whole.
            if (riseport.contains("(") && riseport.contains(")")) {
                riseport2 = riseport.substring(riseport.indexOf("(") + 1).replace(")", "");
            } else {
                riseport2 = riseport;
            }
            //目的港
            String goalport = bean.getGoalport();
            String goalport2 = "";
            if (goalport.contains("(") && goalport.contains(")")) {
                goalport2 = goalport.substring(goalport.indexOf("(") + 1).replace(")", "");
            } else {
                goalport2 = goalport;
            }
            // Departure and destination are joined with "-".
            holder.tv3.setText(riseport2 + "-" + goalport2);

            //  ============  获取柜型  ============
            int has20 = 0;
            int has40 = 0;
            int has40HQ = 0;
            int has45 = 0;
            String boxTypes = "";
            String bontype = bean.getBontype();
            // Splits on a literal pipe, since split takes a regular expression.
            String[] bontypes = bontype.split("\\|");
            // Flags make a repeated token count once, and unknown tokens are ignored.
            for (int i = 0; i < bontypes.length; i++) {
                if (bontypes[i].equals("boxmoney20")) {
                    has20 = 1;
                }
                if (bontypes[i].equals("boxmoney40")) {
                    has40 = 1;
                }
                if (bontypes[i].equals("boxmoney40HQ")) {
                    has40HQ = 1;
                }
                if (bontypes[i].equals("boxmoney45")) {
                    has45 = 1;
                }
            }

            // Labels come out in the fixed order 20GP, 40GP, 40HQ, 45HQ, joined by "|". For
            // example "boxmoney45|boxmoney20" gives "20GP|45HQ", and no matches leave tv5 ending
            // in a comma.
            if (has20 != 0) {
                boxTypes += "20GP";
            }
            if (has40 != 0) {
                if (boxTypes.equals("")) {
                    boxTypes += "40GP";
                } else {
                    boxTypes += "|40GP";
                }
            }
            if (has40HQ != 0) {
                if (boxTypes.equals("")) {
                    boxTypes += "40HQ";
                } else {
                    boxTypes += "|40HQ";
                }
            }
            if (has45 != 0) {
                if (boxTypes.equals("")) {
                    boxTypes += "45HQ";
                } else {
                    boxTypes += "|45HQ";
                }
            }
            holder.tv5.setText(bean.getOffertype() + "," + boxTypes);

            // Appending "" makes the value a String, so setText does not read it as a resource id.
            holder.tv_4.setText(bean.getOffersum() + "");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TransportationSearchActivity.this, TranspEnquiryActivity.class);
                    // The position fixed at bind time is looked up in mDatas when the row is
                    // tapped.
                    intent.putExtra("id", mDatas.get(position).getId());
                    startActivity(intent);
                }
            });

            // The date must be at least 10 characters long and start with yyyy-MM-dd, or substring
            // throws.
            String substring = bean.getDate().substring(0, 10);
            String week = getWeek(substring);

            holder.tv_head_time.setText(bean.getDate().substring(0, 10) + "    " + week);

            // The header shows on row 0 and wherever the day changes from the previous row.
            // Same-day rows share one header only when they are adjacent.
            if (position > 0) {
                String substring1 = mDatas.get(position - 1).getDate().substring(0, 10);
                if (substring.equals(substring1)) {
                    holder.l_head_time.setVisibility(View.GONE);
                } else {
                    holder.l_head_time.setVisibility(View.VISIBLE);
                }
            } else {
                holder.l_head_time.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Adopts the given list by reference after emptying the previous one. Later addDatas calls
         * append into the adopted list.
         */
        public void setDatas(List<TransportationBean.DataBean> mDatas) {
            this.mDatas.clear();
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        /**
         * Appends to the current list and redraws every row.
         */
        public void addDatas(List<TransportationBean.DataBean> datas) {
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
        }

        public List<TransportationBean.DataBean> getData() {
            return mDatas;
        }

        /**
         * Caches the row's views once per holder, so binding does not look them up again.
         */
        public class DynamicHolder extends RecyclerView.ViewHolder {
            TextView tv2, tv3, tv_4, tv5;
            TextView date;
            TextView tv_head_time;
            LinearLayout l_head_time;

            public DynamicHolder(View rowview) {
                super(rowview);
                tv2 = (TextView) rowview.findViewById(R.id.tv_2);
                tv3 = (TextView) rowview.findViewById(R.id.tv_3);
                tv5 = (TextView) rowview.findViewById(R.id.tv_5);
                tv_4 = (TextView) rowview.findViewById(R.id.tv_4);

                tv_head_time = (TextView) rowview.findViewById(R.id.tv_head_time);
                l_head_time = (LinearLayout) rowview.findViewById(R.id.l_head_time);
            }
        }
    }

    /**
     * Returns "星期" plus a weekday character, with Calendar numbering Sunday 1 to Saturday 7; for
     * example a Wednesday is 4 and gives "星期三". A date that fails to parse leaves the Calendar at
     * now, so today's weekday comes back.
     */
    private String getWeek(String pTime) {
        String Week = "星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }
}
