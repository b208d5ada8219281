// Stand-in for CalendarView (com.haibin:calendarview): the week view used when the layout names
// none — drawn like DefaultMonthView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultWeekView extends WeekView {
    DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        float r = Math.min(mItemWidth, mItemHeight) / 2f - 4;
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, r, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - 8, 4, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        float top = -mItemHeight / 6f;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                calendar.isCurrentDay() ? mCurDayTextPaint : isSelected ? mSelectTextPaint : mCurMonthTextPaint);
        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10f,
                calendar.isCurrentDay() ? mCurDayLunarTextPaint
                        : isSelected ? mSelectedLunarTextPaint : mCurMonthLunarTextPaint);
    }
}
