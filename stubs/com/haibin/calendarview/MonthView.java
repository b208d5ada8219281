// Stand-in for CalendarView (com.haibin:calendarview): a month of six weeks. Subclasses draw each
// day in onDrawSelected, onDrawScheme and onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    int year;
    int month;

    public MonthView(Context context) {
        super(context);
    }

    /** Lays out the 42 days from the start of the week holding the 1st. */
    void initMonth(int year, int month, int weekStart) {
        this.year = year;
        this.month = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstWeekday = c.get(java.util.Calendar.DAY_OF_WEEK);
        int shift = (firstWeekday - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -shift);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mItems.clear();
        for (int i = 0; i < 42; i++) {
            mItems.add(day(c, month, today));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = owner != null ? owner.itemHeight : (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rowHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeCells();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0x50CFCFCF);
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Draws the selection; return true to have the scheme drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);
}
