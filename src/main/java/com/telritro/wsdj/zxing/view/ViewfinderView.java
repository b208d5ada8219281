package com.telritro.wsdj.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：中间一个正方形框（四角加粗、一条上下移动的扫描线），框外变暗。
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 16L;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int lineTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.GREEN);
        linePaint.setColor(Color.GREEN);
    }

    /** 取景框在本 View 中的位置 */
    public Rect getFramingRect() {
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getFramingRect();
        if (r.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, r.top, maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, width, r.bottom, maskPaint);
        canvas.drawRect(0, r.bottom, width, height, maskPaint);

        int len = r.width() / 10;
        int thick = Math.max(4, r.width() / 80);
        canvas.drawRect(r.left, r.top, r.left + len, r.top + thick, cornerPaint);
        canvas.drawRect(r.left, r.top, r.left + thick, r.top + len, cornerPaint);
        canvas.drawRect(r.right - len, r.top, r.right, r.top + thick, cornerPaint);
        canvas.drawRect(r.right - thick, r.top, r.right, r.top + len, cornerPaint);
        canvas.drawRect(r.left, r.bottom - thick, r.left + len, r.bottom, cornerPaint);
        canvas.drawRect(r.left, r.bottom - len, r.left + thick, r.bottom, cornerPaint);
        canvas.drawRect(r.right - len, r.bottom - thick, r.right, r.bottom, cornerPaint);
        canvas.drawRect(r.right - thick, r.bottom - len, r.right, r.bottom, cornerPaint);

        if (lineTop < r.top || lineTop >= r.bottom - thick) {
            lineTop = r.top;
        }
        canvas.drawRect(r.left + thick, lineTop, r.right - thick, lineTop + thick / 2 + 1, linePaint);
        lineTop += Math.max(2, r.height() / 100);
        postInvalidateDelayed(ANIMATION_DELAY, r.left, r.top, r.right, r.bottom);
    }
}
