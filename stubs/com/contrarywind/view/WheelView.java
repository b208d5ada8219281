// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, com.contrarywind.view.WheelView):
// a vertical wheel of text items; drag or fling it, it snaps to an item and reports the selection.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter<?> adapter;
    private String label = "";
    private boolean centerLabel = true;
    private boolean cyclic;
    private int visibleCount = 7;
    private float lineSpacing = 1.6f;
    private float itemHeight;
    /** Scroll offset in pixels; item i is centred at offset i * itemHeight. */
    private float offset;
    private int selected;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        setTextSize(18);
        paintCenter.setColor(Color.parseColor("#2a2a2a"));
        paintOuter.setColor(Color.parseColor("#a8a8a8"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(Color.parseColor("#d5d5d5"));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollByPixels(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, count() - 1) * itemHeight);
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float fromCenter = e.getY() - getHeight() / 2f;
                smoothTo(Math.round((offset + fromCenter) / itemHeight));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(Math.min(selected, Math.max(0, count() - 1)));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The text of an item; numbers below 10 get a leading zero, as in the library. */
    private String text(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof Integer) {
            int v = (Integer) item;
            return v >= 0 && v < 10 ? "0" + v : String.valueOf(v);
        }
        return String.valueOf(item);
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        selected = count() == 0 ? 0 : Math.max(0, Math.min(index, count() - 1));
        offset = selected * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        itemHeight = px * lineSpacing + px;
        offset = selected * itemHeight;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacing = multiplier;
        setTextSize(paintCenter.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItemsVisibleCount(int count) {
        this.visibleCount = Math.max(3, count | 1);
        requestLayout();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void scrollByPixels(float dy) {
        offset += dy;
        if (!cyclic) {
            offset = Math.max(0, Math.min(offset, Math.max(0, count() - 1) * itemHeight));
        }
        invalidate();
    }

    private void smoothTo(int index) {
        scroller.forceFinished(true);
        scroller.startScroll(0, (int) offset, 0, (int) (index * itemHeight - offset), 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) settle();
            else postInvalidateOnAnimation();
            invalidate();
        }
    }

    private void settle() {
        if (count() == 0 || itemHeight <= 0) return;
        int index = Math.round(offset / itemHeight);
        if (Math.abs(index * itemHeight - offset) > 1) {
            smoothTo(index);
            return;
        }
        int n = count();
        int wrapped = ((index % n) + n) % n;
        offset = wrapped * itemHeight;
        boolean changed = wrapped != selected;
        selected = wrapped;
        invalidate();
        if (changed && listener != null) listener.onItemSelected(selected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestures.onTouchEvent(event);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight * visibleCount);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count() == 0 || itemHeight <= 0) return;
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, paintDivider);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, paintDivider);
        int n = count();
        int first = (int) Math.floor((offset - cy) / itemHeight) - 1;
        int last = (int) Math.ceil((offset + cy) / itemHeight) + 1;
        int centre = Math.round(offset / itemHeight);
        for (int i = first; i <= last; i++) {
            if (!cyclic && (i < 0 || i >= n)) continue;
            int idx = ((i % n) + n) % n;
            float y = cy + (i * itemHeight - offset);
            boolean isCentre = i == centre;
            Paint p = isCentre ? paintCenter : paintOuter;
            String text = text(idx) + (centerLabel ? "" : label);
            canvas.drawText(text, cx, y - (p.descent() + p.ascent()) / 2, p);
        }
        if (centerLabel && !label.isEmpty()) {
            float w = paintCenter.measureText(text(((centre % n) + n) % n));
            paintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, cx + w / 2, cy - (paintCenter.descent() + paintCenter.ascent()) / 2, paintCenter);
            paintCenter.setTextAlign(Paint.Align.CENTER);
        }
    }
}
