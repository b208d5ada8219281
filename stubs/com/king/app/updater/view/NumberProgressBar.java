/*
 * Stand-in for com.king.app.updater.view.NumberProgressBar (app-updater's copy of daimajia's
 * NumberProgressBar): a horizontal bar, the reached part, the percentage as text, then the rest.
 */
package com.king.app.updater.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NumberProgressBar extends View {

    private int max = 100;
    private int progress;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = dp(2);
        textOffset = dp(3);
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        textPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.max(textPaint.descent() - textPaint.ascent(), barHeight) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getPercent() + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float room = right - left - textWidth - 2 * textOffset;
        float reachedEnd = left + Math.max(0, room) * getPercent() / 100f;
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + (reachedEnd > left ? textOffset : 0);
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (progress <= max && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    /** The progress as a whole percentage of max. */
    public int getPercent() {
        return (int) (progress * 100L / max);
    }
}
