/*
 * Shows a list of sea-freight enquiries. The presenter is asked for enquiries when the screen
 * starts and again on every resume, and a successful reply replaces all rows in the adapter. Each
 * row shows the sail date, a shortened route, the quote type with its container sizes, and an
 * amount. A date header sits above a row only where the day differs from the row above it. The
 * title bar can go back, open the search screen or open the new-enquiry screen, and tapping a row
 * opens its detail screen with that row's id.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The rows live in mDynamicHomeAdapter. mTransportationBean only keeps the last successful reply
 * and is replaced on each one.
 */
public class TransportationEnquiryActivity_v1 extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private SwipeRefreshLayout refresh; // 声明下拉刷新控件
    private RecyclerView recyclerView;
    private ListHomeAdapter mDynamicHomeAdapter;
    private int mNextRequestPage;
    private GridLayoutManager mLayoutManager;
    private boolean isRefresh = true;
    private RelativeLayout mRl_left;
    private RelativeLayout rl_sous;
    private TextView right_icon;
    private TransportationBean mTransportationBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transportation_enquiry_v1;
    }

    @Override
    protected void initViews() {

        mDescribe = (TextView) $(R.id.describe);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe.setText("海运询价");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        rl_sous = (RelativeLayout) $(R.id.rl_sous);
        right_icon = (TextView) $(R.id.right_icon);
        // The search and add controls are made visible here. They share this activity as their
        // click listener, and onClick tells them apart by view id.
        rl_sous.setVisibility(View.VISIBLE);
        right_icon.setVisibility(View.VISIBLE);
        mRl_left.setOnClickListener(this);
        rl_sous.setOnClickListener(this);
        right_icon.setOnClickListener(this);
        refresh = (SwipeRefreshLayout) $(R.id.refresh);
        recyclerView = (RecyclerView) $(R.id.recyclerView);

        // A grid with one column, so rows stack as a plain vertical list.
        mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        // 创建适配器,并且设置
        mDynamicHomeAdapter = new ListHomeAdapter();
        recyclerView.setAdapter(mDynamicHomeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again after returning from the new-enquiry
        // or search screen. The first three arguments are fixed; the last four, which the search
        // screen fills from its choices, are left empty here.
        mTransportationEnquiryPresent.enquirys("100000", "1", "0", "", "", "", "");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Sends the same request as onResume, with the same fixed arguments and empty choices.
        mTransportationEnquiryPresent.enquirys("100000", "1", "0", "", "", "", "");
    }

    @Override
    public void success(Object... args) {
        // Only result code 0 is handled, and args[1] is then the TransportationBean. Any other
        // code leaves the current rows as they are.
        if ((int) args[0] == 0) {
            mTransportationBean = (TransportationBean) args[1];
            List<TransportationBean.DataBean> data = mTransportationBean.getData();
            // The adapter adopts this list itself and redraws every row.
            mDynamicHomeAdapter.setDatas(data);
        }
    }

    @Override
    public void error(Object... args) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                // Starts the new-enquiry screen with an empty "id" extra.
                Intent intent1 = new Intent(this, NewTransportationActivity.class);
                intent1.putExtra("id", "");
                startActivity(intent1);
                break;
            case R.id.rl_left:
                this.finish();
                break;
            case R.id.rl_sous:
                Intent intent = new Intent(this, TransportationSearchActivity.class);
                intent.putExtra("id", "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until the first reply arrives. Binding reads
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
            // Tags the row view with its adapter position.
            holder.itemView.setTag(position);

            final TransportationBean.DataBean bean = mDatas.get(position);

            holder.tv2.setText(bean.getSaildate());

            //起运港
            String riseport = bean.getRiseport();
            String riseport2 = "";
            // Keeps only the text after the first "(" and removes every ")". For example
            // "AAA(BBB)" gives "BBB", while a name without both brackets is shown whole.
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
            // Departure and destination are joined with "-", for example "BBB-DDD".
            holder.tv3.setText(riseport2 + "-" + goalport2);

            //  ============  获取柜型  ============
            int has20 = 0;
            int has40 = 0;
            int has40HQ = 0;
            int has45 = 0;
            String boxTypes = "";
            String bontype = bean.getBontype();
            // The pipe is escaped because split takes a regular expression. For example
            // "boxmoney40HQ|boxmoney20" sets has20 and has40HQ.
            String[] bontypes = bontype.split("\\|");
            // Flags rather than counters, so a repeated token counts once and unknown tokens are
            // ignored.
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

            // Labels are added in the fixed order 20GP, 40GP, 40HQ, 45HQ, whatever the input
            // order, and joined by "|" with no leading separator. The example above yields
            // "20GP|40HQ". If no token matches, boxTypes stays empty and tv5 ends in a bare comma.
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

            // Appending "" makes the value a String, so setText treats it as text rather than as a
            // resource id.
            holder.tv_4.setText(bean.getOffersum() + "");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TransportationEnquiryActivity_v1.this, TranspEnquiryActivity.class);
                    // The position fixed at bind time is looked up in mDatas when the row is
                    // tapped.
                    intent.putExtra("id", mDatas.get(position).getId());
                    startActivity(intent);
                }
            });

            // Expects the date to begin with yyyy-MM-dd. A date shorter than 10 characters makes
            // substring throw.
            String substring = bean.getDate().substring(0, 10);
            String week = getWeek(substring);

            holder.tv_head_time.setText(bean.getDate().substring(0, 10) + "    " + week);

            // Row 0 always gets a header, and later rows get one only when their day differs from
            // the previous row. Same-day rows are grouped only if they are adjacent: days A, A, B
            // show headers on rows 0 and 2 only.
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
         * Takes the caller's list by reference instead of copying it. clear() empties the previous
         * list before the swap, and later addDatas calls append into the adopted list.
         */
        public void setDatas(List<TransportationBean.DataBean> mDatas) {
            this.mDatas.clear();
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        /**
         * Appends to the current list and redraws every row rather than only the new ones.
         */
        public void addDatas(List<TransportationBean.DataBean> datas) {
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
        }

        public List<TransportationBean.DataBean> getData() {
            return mDatas;
        }

        /**
         * Looks up the row's views once, so binding does not search the view tree again.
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
     * Builds "星期" plus one weekday character, using Calendar's DAY_OF_WEEK numbering of Sunday 1
     * through Saturday 7; a Sunday gives "星期天". If parsing fails, the Calendar keeps the current
     * time and today's weekday is returned.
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
