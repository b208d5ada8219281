// Stand-in for CalendarView's CalendarLayout (com.haibin:calendarview): the vertical layout that
// holds the CalendarView and the content under it (calendar_content_view_id). Dragging up folds the
// month into the week of the selected day; dragging down with the content at its top opens it again.
// default_status 1 starts folded.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private final int contentViewId;
    private final boolean startFolded;
    private final int touchSlop;
    private float downX;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentViewId = attrResource(context, attrs, "calendar_content_view_id");
        startFolded = attrInt(context, attrs, "default_status", 0) == 1;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static int attrResource(Context context, AttributeSet attrs, String name) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getResourceId(0, 0);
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

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) return (CalendarView) getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        CalendarView calendar = calendarView();
        if (startFolded && calendar != null) calendar.setWeekMode(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        CalendarView calendar = calendarView();
        if (calendar == null) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    View content = contentViewId != 0 ? findViewById(contentViewId) : null;
                    if (dy < 0 && !calendar.isWeekMode()) {
                        calendar.setWeekMode(true);
                        return true;
                    }
                    if (dy > 0 && calendar.isWeekMode() && (content == null || !content.canScrollVertically(-1))) {
                        calendar.setWeekMode(false);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
