package com.ralverex.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a ViewPager2 that scrolls the same way: while the drag goes along the
 * list and the list can still scroll that way, the pager may not take the touch; otherwise it
 * gets it and changes page.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private int startX;
    private int startY;
    private final int touchSlop;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                if (disX < touchSlop && disY < touchSlop) {
                    break;
                }
                LayoutManager lm = getLayoutManager();
                boolean horizontalList = lm != null && lm.canScrollHorizontally();
                if (horizontalList) {
                    if (disX > disY) {
                        // 横向滑动：列表还能往这个方向滚动时自己处理
                        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (disY > disX) {
                        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
