// Stand-in for CalendarView (othershe): told the {year, month} of the month page now shown.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
