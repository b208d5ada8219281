// Stand-in for CalendarView's CalendarLayout (com.haibin:calendarview): the vertical layout that
// holds the CalendarView and the content under it. (The library's drag to fold the month into a
// week is not offered here; the month stays open.)
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
