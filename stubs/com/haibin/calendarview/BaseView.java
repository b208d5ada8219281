// Stand-in for CalendarView (com.haibin:calendarview): the base of the month and week views — the
// day cells, the paints subclasses draw with, and a tap that selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    /** The days shown, row by row. */
    List<Calendar> mItems = new ArrayList<>();
    CalendarView owner;
    private final GestureDetector tapDetector;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        text(mCurMonthTextPaint, 0xFF111111, 16 * density);
        text(mOtherMonthTextPaint, 0xFFe1e1e1, 16 * density);
        text(mSchemeTextPaint, 0xFF111111, 16 * density);
        text(mSelectTextPaint, 0xFF111111, 16 * density);
        text(mCurDayTextPaint, Color.RED, 16 * density);
        text(mCurMonthLunarTextPaint, 0xFFe1e1e1, 10 * density);
        text(mOtherMonthLunarTextPaint, 0xFFe1e1e1, 10 * density);
        text(mSchemeLunarTextPaint, 0xFFe1e1e1, 10 * density);
        text(mSelectedLunarTextPaint, 0xFF111111, 10 * density);
        text(mCurDayLunarTextPaint, Color.RED, 10 * density);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0x50CFCFCF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && owner != null) owner.onDayClicked(day);
                return true;
            }
        });
    }

    private static void text(Paint p, int color, float size) {
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(size);
    }

    /** Called before drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Sets the cell size from the view width and the calendar's row height. */
    void computeCells() {
        mItemHeight = owner != null ? owner.itemHeight : (int) (56 * getResources().getDisplayMetrics().density);
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    boolean isSelected(Calendar calendar) {
        return owner != null && calendar.isSameDay(owner.selected);
    }

    private Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        return col >= 0 && col < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    /** Copies the markers of the owner's scheme map onto the shown days. */
    void applySchemes(java.util.Map<String, Calendar> schemes) {
        for (Calendar day : mItems) {
            Calendar marked = schemes.get(day.toString());
            if (marked == null) {
                day.setSchemes(null);
            } else if (marked != day) {
                day.setSchemes(marked.getSchemes());
                day.setSchemeColor(marked.getSchemeColor());
            }
        }
        invalidate();
    }

    /** A day of the calendar, flagged against today and the shown month. */
    static Calendar day(java.util.Calendar c, int shownMonth, java.util.Calendar today) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentMonth(shownMonth == 0 || day.getMonth() == shownMonth);
        day.setCurrentDay(day.getYear() == today.get(java.util.Calendar.YEAR)
                && day.getMonth() == today.get(java.util.Calendar.MONTH) + 1
                && day.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
        day.setupLunar();
        return day;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
