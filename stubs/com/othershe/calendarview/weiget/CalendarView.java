// Stand-in for CalendarView (othershe): pages of month grids ("yyyy.M" from start to end month). Days
// outside the enabled range ("yyyy.M.d") cannot be chosen. With setSingleDate one day is chosen at a
// time, with setMultiDate days are toggled; the listeners are told each choice and each page change.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends ViewPager {
    private int[] startMonth = {1900, 1};
    private int[] endMonth = {2100, 12};
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initMonth;
    private boolean multiMode;
    private String singleDate;
    private final Map<String, DateBean> multiDates = new LinkedHashMap<>();
    private final List<TextView> cells = new ArrayList<>();

    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;
    private OnMultiChooseListener multiChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only ViewPager reads the AttributeSet; the library's calendar attributes, such as colors,
     * text sizes and lunar or holiday display, are ignored here, so all settings come from the
     * setters.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(monthAt(position));
                }
            }
        });
    }

    /** With a wrap_content height the pager is as tall as its month pages. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    private static String key(int year, int month, int day) {
        return year + "." + month + "." + day;
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        startMonth = parse(startDate);
        endMonth = parse(endDate);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = parse(startDate);
        disableEnd = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initMonth = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        multiMode = false;
        int[] d = parse(date);
        singleDate = key(d[0], d[1], d[2]);
        return this;
    }

    public CalendarView setMultiDate(List<String> dates) {
        multiMode = true;
        multiDates.clear();
        for (String date : dates) {
            int[] d = parse(date);
            multiDates.put(key(d[0], d[1], d[2]), new DateBean(d[0], d[1], d[2]));
        }
        return this;
    }

    public List<DateBean> getMultiDate() {
        return new ArrayList<>(multiDates.values());
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.singleChooseListener = listener;
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        this.multiChooseListener = listener;
    }

    public void lastMonth() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1);
        }
    }

    public void nextMonth() {
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            setCurrentItem(getCurrentItem() + 1);
        }
    }

    private int monthCount() {
        return (endMonth[0] - startMonth[0]) * 12 + endMonth[1] - startMonth[1] + 1;
    }

    private int[] monthAt(int position) {
        int index = startMonth[1] - 1 + position;
        return new int[]{startMonth[0] + index / 12, index % 12 + 1};
    }

    /** Builds the month pages from the settings made so far and shows the initial month. */
    public void init() {
        cells.clear();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Math.max(0, monthCount());
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = buildMonth(monthAt(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ViewGroup page = (ViewGroup) object;
                for (int i = 0; i < page.getChildCount(); i++) {
                    ViewGroup row = (ViewGroup) page.getChildAt(i);
                    for (int j = 0; j < row.getChildCount(); j++) {
                        cells.remove(row.getChildAt(j));
                    }
                }
                container.removeView(page);
            }
        });
        int[] init = initMonth;
        if (init == null) {
            Calendar now = Calendar.getInstance();
            init = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1};
        }
        int position = (init[0] - startMonth[0]) * 12 + init[1] - startMonth[1];
        setCurrentItem(Math.max(0, Math.min(position, monthCount() - 1)), false);
    }

    private boolean enabled(int year, int month, int day) {
        int value = year * 10000 + month * 100 + day;
        if (disableStart != null && value < disableStart[0] * 10000 + disableStart[1] * 100 + disableStart[2]) {
            return false;
        }
        return disableEnd == null || value <= disableEnd[0] * 10000 + disableEnd[1] * 100 + disableEnd[2];
    }

    private View buildMonth(int[] month) {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month[0], month[1] - 1, 1);
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                int day = row * 7 + column - firstColumn + 1;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                // Cells outside the month stay blank, while the library can show the previous and
                // next month's days there; no lunar date, solar term or holiday is drawn under the
                // number either.
                if (day >= 1 && day <= days) {
                    final DateBean bean = new DateBean(month[0], month[1], day);
                    cell.setText(String.valueOf(day));
                    cell.setTag(bean);
                    cells.add(cell);
                    style(cell);
                    if (enabled(month[0], month[1], day)) {
                        cell.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                choose(v, bean);
                            }
                        });
                    }
                }
                line.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            int rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
            page.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight, 1));
        }
        return page;
    }

    private void choose(View view, DateBean bean) {
        int[] d = bean.getSolar();
        String key = key(d[0], d[1], d[2]);
        if (multiMode) {
            boolean select = !multiDates.containsKey(key);
            if (select) {
                multiDates.put(key, bean);
            } else {
                multiDates.remove(key);
            }
            restyle();
            if (multiChooseListener != null) {
                multiChooseListener.onMultiChoose(view, bean, select);
            }
        } else {
            singleDate = key;
            restyle();
            if (singleChooseListener != null) {
                singleChooseListener.onSingleChoose(view, bean);
            }
        }
    }

    private void restyle() {
        for (TextView cell : cells) {
            style(cell);
        }
    }

    private void style(TextView cell) {
        int[] d = ((DateBean) cell.getTag()).getSolar();
        String key = key(d[0], d[1], d[2]);
        boolean chosen = multiMode ? multiDates.containsKey(key) : key.equals(singleDate);
        // The chosen look is a fixed yellow circle with white text, where the library takes the
        // chosen background and color from attributes.
        if (chosen) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFFFC901);
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setBackground(null);
            cell.setTextColor(enabled(d[0], d[1], d[2]) ? Color.BLACK : Color.LTGRAY);
        }
    }
}
