// Stand-in for CalendarView (othershe): one day of the calendar; getSolar() is {year, month, day}.
package com.othershe.calendarview.bean;

public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        this.solar = new int[]{year, month, day};
    }

    public int[] getSolar() {
        return solar;
    }
}
