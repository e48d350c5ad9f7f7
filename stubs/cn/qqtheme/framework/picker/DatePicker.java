// Stand-in for AndroidPicker: year/month/day (or year/month) wheels inside a date range; confirm reports
// the chosen date as zero-padded strings, and each wheel move can be watched.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity, NONE);
        // AndroidPicker throws when the date and time modes are both NONE; this stub stores any
        // mode without a check, and every mode other than YEAR_MONTH_DAY just leaves out the day
        // wheel.
        this.dateMode = mode;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        setDateRangeStart(startYear, startMonth, startDay);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        setDateRangeEnd(endYear, endMonth, endDay);
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** true: moving the year (or month) wheel sets the wheels below it back to their first value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return pad(month);
    }

    public String getSelectedDay() {
        return pad(day);
    }

    @Override
    protected void onWheeled(int level, int index) {
        if (onWheelListener == null) {
            return;
        }
        if (level == 0) {
            onWheelListener.onYearWheeled(index, getSelectedYear());
        } else if (level == 1) {
            onWheelListener.onMonthWheeled(index, getSelectedMonth());
        } else if (level == 2) {
            onWheelListener.onDayWheeled(index, getSelectedDay());
        }
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }
}
