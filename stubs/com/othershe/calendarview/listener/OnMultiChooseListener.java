// Stand-in for CalendarView (othershe): told each day tapped in multi-choice mode and whether it is now
// chosen (true) or no longer chosen (false).
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean flag);
}
