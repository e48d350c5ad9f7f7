// Stand-in for AndroidPicker: year/month/day (and, with HOUR_24, hour/minute) wheels kept inside the
// date and time ranges; confirm reports the chosen values as zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends WheelPicker {
    /**
     * Only these modes exist in this stub; AndroidPicker also has MONTH_DAY and HOUR_12, which
     * give other sets of wheels.
     */
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int HOUR_24 = 3;

    protected int dateMode = YEAR_MONTH_DAY;
    protected int timeMode;
    protected int[] dateStart;
    protected int[] dateEnd;
    private int[] timeStart = {0, 0};
    private int[] timeEnd = {23, 59};
    protected int year, month, day;
    private int hour, minute;
    protected boolean resetWhileWheel = true;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        dateStart = new int[]{now.get(Calendar.YEAR) - 20, 1, 1};
        dateEnd = new int[]{now.get(Calendar.YEAR) + 20, 12, 31};
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        dateStart = new int[]{startYear, startMonth, startDay};
    }

    public void setDateRangeEnd(int endYear, int endMonth, int endDay) {
        dateEnd = new int[]{endYear, endMonth, endDay};
    }

    public void setTimeRangeStart(int startHour, int startMinute) {
        timeStart = new int[]{startHour, startMinute};
    }

    public void setTimeRangeEnd(int endHour, int endMinute) {
        timeEnd = new int[]{endHour, endMinute};
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    // ---- ranges ----

    private int firstMonth() {
        return year == dateStart[0] ? dateStart[1] : 1;
    }

    private int lastMonth() {
        return year == dateEnd[0] ? dateEnd[1] : 12;
    }

    private int firstDay() {
        return year == dateStart[0] && month == dateStart[1] ? dateStart[2] : 1;
    }

    private int lastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == dateEnd[0] && month == dateEnd[1] ? Math.min(dateEnd[2], max) : max;
    }

    private int firstMinute() {
        return hour == timeStart[0] ? timeStart[1] : 0;
    }

    private int lastMinute() {
        return hour == timeEnd[0] ? timeEnd[1] : 59;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Brings every value inside its range; with reset, the wheels below the changed level go to their first value. */
    private void fit(int changedLevel) {
        year = clamp(year, dateStart[0], dateEnd[0]);
        month = resetWhileWheel && changedLevel < 1 ? firstMonth() : clamp(month, firstMonth(), lastMonth());
        day = resetWhileWheel && changedLevel < 2 ? firstDay() : clamp(day, firstDay(), lastDay());
        hour = clamp(hour, timeStart[0], timeEnd[0]);
        minute = resetWhileWheel && changedLevel == 3 ? firstMinute() : clamp(minute, firstMinute(), lastMinute());
    }

    private void refreshWheels() {
        if (yearWheel == null) {
            return;
        }
        setLabels(yearWheel, labels(dateStart[0], dateEnd[0], false), year - dateStart[0]);
        setLabels(monthWheel, labels(firstMonth(), lastMonth(), true), month - firstMonth());
        if (dayWheel != null) {
            setLabels(dayWheel, labels(firstDay(), lastDay(), true), day - firstDay());
        }
        if (hourWheel != null) {
            setLabels(hourWheel, labels(timeStart[0], timeEnd[0], true), hour - timeStart[0]);
            setLabels(minuteWheel, labels(firstMinute(), lastMinute(), true), minute - firstMinute());
        }
    }

    private static List<String> labels(int from, int to, boolean pad) {
        if (pad) {
            return padded(from, to);
        }
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /** Told after a wheel moved; level 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    protected void onWheeled(int level, int index) {
    }

    @Override
    protected List<View> makeWheels() {
        fit(5);
        List<View> wheels = new ArrayList<>();
        yearWheel = newWheel(0);
        monthWheel = newWheel(1);
        wheels.add(wheel(yearWheel, "年"));
        wheels.add(wheel(monthWheel, "月"));
        dayWheel = null;
        if (dateMode == YEAR_MONTH_DAY) {
            dayWheel = newWheel(2);
            wheels.add(wheel(dayWheel, "日"));
        }
        hourWheel = minuteWheel = null;
        if (timeMode == HOUR_24) {
            hourWheel = newWheel(3);
            minuteWheel = newWheel(4);
            wheels.add(wheel(hourWheel, "时"));
            wheels.add(wheel(minuteWheel, "分"));
        }
        refreshWheels();
        return wheels;
    }

    private NumberPicker newWheel(final int level) {
        // Each wheel here is a platform NumberPicker, unlike AndroidPicker, which draws its own
        // WheelView.
        NumberPicker picker = new NumberPicker(activity);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                switch (level) {
                    case 0:
                        year = dateStart[0] + newVal;
                        break;
                    case 1:
                        month = firstMonth() + newVal;
                        break;
                    case 2:
                        day = firstDay() + newVal;
                        break;
                    case 3:
                        hour = timeStart[0] + newVal;
                        break;
                    default:
                        minute = firstMinute() + newVal;
                        break;
                }
                fit(level);
                refreshWheels();
                onWheeled(level, newVal);
            }
        });
        return picker;
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(String.valueOf(year), pad(month), pad(day), pad(hour), pad(minute));
        }
    }
}
