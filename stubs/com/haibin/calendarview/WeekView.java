// Stand-in for CalendarView (com.haibin:calendarview): one week in a row. Subclasses draw each day
// in onDrawSelected, onDrawScheme and onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Shows the week that holds the day. */
    void initWeek(Calendar of, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(of.getYear(), of.getMonth() - 1, of.getDay());
        int shift = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -shift);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mItems.clear();
        for (int i = 0; i < 7; i++) {
            mItems.add(day(c, 0, today));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = owner != null ? owner.itemHeight : (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeCells();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean isSelected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, true);
                if (drawScheme) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0x50CFCFCF);
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    /** Draws the selection; return true to have the scheme drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
