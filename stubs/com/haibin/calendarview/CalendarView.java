// Stand-in for CalendarView (com.haibin:calendarview): a week bar over a pager of months
// (1971-2055 unless min_year/max_year say otherwise). The month view and week bar classes come from
// the layout's month_view and week_bar_view attributes; a tap selects a day; marked days (schemes)
// come from setSchemeDate/addSchemeDate, keyed by Calendar.toString().
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final int itemHeight;
    private final int weekStart;
    private final int minYear;
    private final int maxYear;
    private final String monthViewClass;
    private final WeekView weekView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final ViewPager monthPager;
    private final WeekBar weekBar;
    private java.util.Calendar today = java.util.Calendar.getInstance();
    Calendar selected;
    private int shownYear;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) attrDimension(context, attrs, "calendar_height", 56 * density);
        weekStart = attrInt(context, attrs, "week_start", 1);
        minYear = attrInt(context, attrs, "min_year", 1971);
        maxYear = Math.max(minYear, attrInt(context, attrs, "max_year", 2055));
        monthViewClass = attrString(context, attrs, "month_view");
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        weekBar = newInstance(attrString(context, attrs, "week_bar_view"), WeekBar.class, context);
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        monthPager = new ViewPager(context);
        column.addView(monthPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * 6));
        weekView = newWeekView(attrString(context, attrs, "week_view"));
        weekView.setVisibility(GONE);
        column.addView(weekView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(weekStart);
        monthPager.setAdapter(new MonthAdapter());
        selected = BaseView.day(today, 0, today);
        shownYear = today.get(java.util.Calendar.YEAR);
        monthPager.setCurrentItem(position(shownYear, today.get(java.util.Calendar.MONTH) + 1), false);
        weekBar.onDateSelected(selected, weekStart, false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static String attrString(Context context, AttributeSet attrs, String name) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }

    private static int attrInt(Context context, AttributeSet attrs, String name, int def) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getInt(0, def);
        } finally {
            a.recycle();
        }
    }

    private static float attrDimension(Context context, AttributeSet attrs, String name, float def) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getDimension(0, def);
        } finally {
            a.recycle();
        }
    }

    /** An instance of the named class (a subclass of type with a Context constructor), else of fallback. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(String className, Class<T> type, Context context) {
        if (className != null && !className.isEmpty()) {
            try {
                Class<?> c = Class.forName(className);
                if (type.isAssignableFrom(c)) {
                    return (T) c.getConstructor(Context.class).newInstance(context);
                }
            } catch (ReflectiveOperationException e) {
                // Falls back to the library's own view below.
            }
        }
        try {
            return type.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private int position(int year, int month) {
        int p = (year - minYear) * 12 + month - 1;
        return Math.max(0, Math.min(p, (maxYear - minYear + 1) * 12 - 1));
    }

    private MonthView newMonthView() {
        MonthView view = null;
        if (monthViewClass != null) {
            try {
                Class<?> c = Class.forName(monthViewClass);
                if (MonthView.class.isAssignableFrom(c)) {
                    view = (MonthView) c.getConstructor(Context.class).newInstance(getContext());
                }
            } catch (ReflectiveOperationException e) {
                view = null;
            }
        }
        if (view == null) view = new DefaultMonthView(getContext());
        view.owner = this;
        return view;
    }

    private WeekView newWeekView(String className) {
        WeekView view = null;
        if (className != null) {
            try {
                Class<?> c = Class.forName(className);
                if (WeekView.class.isAssignableFrom(c)) {
                    view = (WeekView) c.getConstructor(Context.class).newInstance(getContext());
                }
            } catch (ReflectiveOperationException e) {
                view = null;
            }
        }
        if (view == null) view = new DefaultWeekView(getContext());
        view.owner = this;
        return view;
    }

    /** Folds the month into the week of the selected day (true), or opens the month again. */
    void setWeekMode(boolean weekMode) {
        if (weekMode == (weekView.getVisibility() == VISIBLE)) return;
        if (weekMode) {
            weekView.initWeek(selected, weekStart);
            weekView.applySchemes(schemes);
        } else if (selected != null) {
            monthPager.setCurrentItem(position(selected.getYear(), selected.getMonth()), false);
        }
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
        monthPager.setVisibility(weekMode ? GONE : VISIBLE);
    }

    boolean isWeekMode() {
        return weekView.getVisibility() == VISIBLE;
    }

    private MonthView currentMonthView() {
        return monthPager.findViewWithTag(monthPager.getCurrentItem());
    }

    private void onMonthShown(int position) {
        int year = minYear + position / 12;
        int month = position % 12 + 1;
        boolean thisMonth = year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, thisMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1);
        if (selected == null || selected.getYear() != year || selected.getMonth() != month) {
            selected = findShown(c);
            weekBar.onDateSelected(selected, weekStart, false);
            if (selectListener != null) selectListener.onCalendarSelect(selected, false);
        }
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (year != shownYear) {
            shownYear = year;
            if (yearChangeListener != null) yearChangeListener.onYearChange(year);
        }
        invalidatePages();
    }

    /** The shown day object for the date, so listeners get the cell the view draws. */
    private Calendar findShown(java.util.Calendar c) {
        Calendar wanted = BaseView.day(c, 0, today);
        MonthView view = currentMonthView();
        if (view != null) {
            for (Calendar day : view.mItems) {
                if (day.isSameDay(wanted) && day.isCurrentMonth()) return day;
            }
        }
        Calendar marked = schemes.get(wanted.toString());
        if (marked != null) {
            wanted.setSchemes(marked.getSchemes());
            wanted.setSchemeColor(marked.getSchemeColor());
        }
        return wanted;
    }

    void onDayClicked(Calendar day) {
        if (isWeekMode()) {
            selected = day;
            // A day of the next or last month moves the (hidden) month pager, which reports the
            // month and year change.
            int position = position(day.getYear(), day.getMonth());
            if (position != monthPager.getCurrentItem()) monthPager.setCurrentItem(position, false);
        } else if (!day.isCurrentMonth()) {
            selected = day;
            monthPager.setCurrentItem(position(day.getYear(), day.getMonth()), true);
            Calendar shown = currentMonthView() != null ? findShownDay(day) : day;
            selected = shown;
        } else {
            selected = day;
        }
        weekBar.onDateSelected(selected, weekStart, true);
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
        invalidatePages();
    }

    private Calendar findShownDay(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return findShown(c);
    }

    private void invalidatePages() {
        for (int i = 0; i < monthPager.getChildCount(); i++) monthPager.getChildAt(i).invalidate();
        weekView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The days of the shown month view (six weeks, with the days of the months around it). */
    public List<Calendar> getCurrentMonthCalendars() {
        MonthView view = currentMonthView();
        return view == null ? null : view.mItems;
    }

    /** Replaces all marked days. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        applySchemes();
    }

    /** Adds marked days, replacing those with the same key. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        if (schemeDates != null) schemes.putAll(schemeDates);
        applySchemes();
    }

    private void applySchemes() {
        weekView.applySchemes(schemes);
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            View child = monthPager.getChildAt(i);
            if (child instanceof MonthView) ((MonthView) child).applySchemes(schemes);
        }
    }

    /** Re-reads today's date (after the clock or the day changed) and redraws. */
    public void updateCurrentDate() {
        today = java.util.Calendar.getInstance();
        if (isWeekMode()) {
            weekView.initWeek(selected, weekStart);
            weekView.applySchemes(schemes);
        }
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            View child = monthPager.getChildAt(i);
            if (child instanceof MonthView) {
                MonthView view = (MonthView) child;
                view.initMonth(view.year, view.month, weekStart);
                view.applySchemes(schemes);
            }
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (maxYear - minYear + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = newMonthView();
            view.setTag(position);
            view.initMonth(minYear + position / 12, position % 12 + 1, weekStart);
            view.applySchemes(schemes);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
