// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): a row whose main view (the last
// child) slides left to reveal the secondary view behind it (the first child, aligned right).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends ViewGroup {
    interface DragStateChangeListener {
        void onDragStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private boolean opened;
    private DragStateChangeListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                int range = secondaryView == null ? 0 : secondaryView.getWidth();
                return Math.max(getPaddingLeft() - range, Math.min(left, getPaddingLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return secondaryView == null ? 0 : secondaryView.getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int range = secondaryView == null ? 0 : secondaryView.getWidth();
                boolean open = xvel < 0 || (xvel == 0 && getPaddingLeft() - releasedChild.getLeft() > range / 2);
                if (open) open(true);
                else close(true);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            w = Math.max(w, child.getMeasuredWidth());
            h = Math.max(h, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        // The secondary view takes the row's height.
        if (secondaryView != null) {
            int ch = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            secondaryView.measure(MeasureSpec.makeMeasureSpec(secondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            secondaryView.layout(right - secondaryView.getMeasuredWidth(), getPaddingTop(), right,
                    getPaddingTop() + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int range = secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
            int left = getPaddingLeft() - (opened ? range : 0);
            mainView.layout(left, getPaddingTop(), left + mainView.getMeasuredWidth(),
                    getPaddingTop() + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    public void open(boolean animation) {
        setOpened(true);
        if (mainView == null || secondaryView == null) return;
        int left = getPaddingLeft() - secondaryView.getWidth();
        if (animation && dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            requestLayout();
        }
    }

    public void close(boolean animation) {
        setOpened(false);
        if (mainView == null) return;
        if (animation && dragHelper.smoothSlideViewTo(mainView, getPaddingLeft(), mainView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            requestLayout();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    private void setOpened(boolean open) {
        boolean changed = opened != open;
        opened = open;
        if (changed && stateListener != null) stateListener.onDragStateChanged(this, open);
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        this.stateListener = listener;
    }
}
