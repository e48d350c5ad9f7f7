/*
 * Loads the user's attendance calendar for the period chosen in the hosting activity and shows it
 * as a grid of day cells. initDatas passes the activity's time_child to the inherited presenter's
 * clocking call. The presenter answers through success with code 0 and a ClockingPersonageBean.
 * Days after today are dropped, and today and earlier days become PersonageItem rows. A fresh
 * adapter and a three-column grid manager are then installed on the RecyclerView.
 */
package com.brinevio.erp.mvp.present.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.activity.detail.admin.ClockingPersonageBean;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAttendanceActivity;
import com.brinevio.erp.mvp.view.fragment.PersonageAdapter;
import com.brinevio.erp.mvp.view.fragment.PersonageItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonalAttendanceFragment extends BaseFragment {

    private RecyclerView mRv_personal;
    private ClockingPersonageBean mClockingbean;
    private PersonageAdapter mPersonageadapter;

    @Override
    public void initDatas() {
        super.initDatas();

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // PersonalAttendanceActivity.
        String time_child = ((PersonalAttendanceActivity) getActivity()).time_child;
        mPersonalAttendancePresent.clocking(time_child);
    }

    @Override
    public void initViews() {

        mRv_personal = (RecyclerView) $(R.id.rv_personal);
    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void success(Object... objects) {

        // objects[0] is the request code and objects[1] the response bean; any code other than 0
        // is ignored.
        switch (((Integer) objects[0]).intValue()) {
            case 0://考勤统计日历人员
                mClockingbean = (ClockingPersonageBean) objects[1];
                List<ClockingPersonageBean.DataBeanX> data = mClockingbean.getData();

                int size = data.size();
                ArrayList<MultiItemEntity> list = new ArrayList<>();
                // The pattern has no time part, so formatting now and parsing it back yields
                // midnight today in the default time zone, and the comparisons below work by whole
                // calendar day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(new Date(System.currentTimeMillis()));

                for (int i = 0; i < size; i++) {
                    try {
                        Date todayStr = sdf.parse(format);
                        // A calendar_day that does not fit yyyy-MM-dd throws ParseException, which
                        // the catch below swallows, so only that day is skipped and the loop goes
                        // on.
                        Date eventDayStr = sdf.parse(data.get(i).getCalendar_day());
                        long todayLongTime = todayStr.getTime();
                        long eventLongTime = eventDayStr.getTime();
                        // days after today are not shown
                        if (eventLongTime > todayLongTime) {

                        } else if (eventLongTime < todayLongTime) {
                            // Past days: the cell is built from the day's label, date, type list,
                            // nested entries and translated type.
                            String calendar_D = data.get(i).getCalendar_D();
                            String calendar_date = data.get(i).getCalendar_date();
                            List<String> calendar_data_type = data.get(i).getCalendar_data_type();
                            List<ClockingPersonageBean.DataBeanX.DataBean> data1 = data.get(i).getData();
                            String calendar_type_tran = data.get(i).getCalendar_type_tran();
                            list.add(new PersonageItem(calendar_D, calendar_date, calendar_data_type, data1, calendar_type_tran));
                        } else {

                            eventLongTime = eventDayStr.getTime();
                            todayLongTime = todayStr.getTime();
                            // This branch is reached only when the two times are equal, so today's
                            // cell is built the same way as a past day's.
                            if (eventLongTime == todayLongTime) {
                                String calendar_D = data.get(i).getCalendar_D();
                                String calendar_date = data.get(i).getCalendar_date();
                                List<String> calendar_data_type = data.get(i).getCalendar_data_type();
                                List<ClockingPersonageBean.DataBeanX.DataBean> data1 = data.get(i).getData();
                                String calendar_type_tran = data.get(i).getCalendar_type_tran();
                                list.add(new PersonageItem(calendar_D, calendar_date, calendar_data_type, data1, calendar_type_tran));
                            } else {
                            }

                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }


                // Each success builds a new adapter over a new list, so earlier rows are replaced
                // rather than appended.
                mPersonageadapter = new PersonageAdapter(list);
                final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {

                        // With 3 columns, view type 3 takes one span and so packs three to a row,
                        // while every other type takes all 3 spans and fills its own row.
                        return mPersonageadapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                // Setting the adapter before the manager is harmless here because both are set
                // before the next layout pass.
                mRv_personal.setAdapter(mPersonageadapter);
                mRv_personal.setLayoutManager(manager);
                mPersonageadapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_attendance;
    }
}
