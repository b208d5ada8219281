/*
 * Week header row whose child TextViews come from an inflated layout. It keeps one child marked
 * selected to follow the chosen date, and relabels every child from a string array when the first
 * weekday changes.
 */
package com.telritro.wsdj.ui.schedule.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.telritro.wsdj.R;

/**
 * 星期栏
 *
 */

public class CustomWeekBar extends WeekBar {

    /**
     * Index of the child currently marked selected; it starts at 0, so the first selection clears
     * child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Clearing the old child before marking the new one leaves a single selected child, even
        // when both indexes are equal.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int i = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(i).setSelected(true);
        mPreSelectedIndex = i;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int weekIndex, int weekStart) {
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_array);
        if (weekStart == 1) {
            return weeks[weekIndex];
        } else if (weekStart == 2) {
            // With weekStart 2, child i maps to weeks[i+1] and child 6 wraps to weeks[0]. Any
            // value other than 1 or 2 maps child 0 to weeks[6] and child i to weeks[i-1].
            weekIndex = weekIndex == 6 ? 0 : ++weekIndex;
            return weeks[weekIndex];
        } else {
            weekIndex = weekIndex == 0 ? 6 : --weekIndex;
            return weeks[weekIndex];
        }
    }

}
