/*
 * Draws an hours, minutes and seconds countdown as three rounded boxes with colons between them
 * and counts it down once a second. A Handler message per tick decrements setTime, reformats the
 * three two-digit strings through setLongTime and asks for a redraw. When the count drops below 1
 * it broadcasts a "timeup" Intent and stops ticking. Ticking starts in the constructor from the
 * current epoch seconds, stops on detach, resumes on attach while time remains, and restarts from
 * any value given to setSetTime.
 */
package com.ralverex.base.customview;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.ralverex.base.R;

import java.util.Locale;

public class TimeRectView extends View {
    private String time;
    private String minute;
    private String second;
    /**
     * Remaining seconds driving the countdown; it must not be null once ticking starts, since the
     * tick handler decrements it.
     */
    private Long setTime;

    Typeface typeface;
    private Context context;

    private Paint mPaint;
    private int viewWidth;
    private int viewHeight;
    private Long longTime;
    private float mRadius;
    private float testSize;

    private int backgroundColor;
    private int contentColor;

    /**
     * Tick handler on the constructing thread's looper. The redraw request runs before the
     * decrement, but the draw happens after this returns, so the new value is shown.
     */
    Handler timeUpdate = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            invalidate();
            setTime--;
            setLongTime(setTime);
            // From setSetTime(10): the first tick shows 00:00:09, and the tenth, nine seconds
            // later, reaches 0 and broadcasts instead of rescheduling.
            if (setTime < 1) {
                context.sendBroadcast(new Intent("timeup"));
                timeUpdate.removeCallbacksAndMessages(null);
            } else {
                timeUpdate.sendEmptyMessageDelayed(0, 1000L);
            }
            return false;
        }
    });

    public TimeRectView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TimeRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public TimeRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        this.context = context;
        // The count starts at the current epoch seconds, so until setSetTime is called the boxes
        // show the UTC time of day and run backwards.
        setTime = System.currentTimeMillis() / 1000;
        setLongTime(setTime);
        if (setTime < 0) {
            timeUpdate.removeCallbacksAndMessages(null);
        } else {
            // The first tick is posted right away, so one second is taken off before the view is
            // ever drawn.
            timeUpdate.sendEmptyMessage(0);
        }
        init(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Raw spec sizes are kept for onDraw, which centres the boxes on half of each.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes after a detach only if time is left and no tick is already queued, so ticks
        // started by the constructor or setSetTime are not doubled.
        if (setTime != null && setTime >= 1 && !timeUpdate.hasMessages(0)) {
            timeUpdate.sendEmptyMessageDelayed(0, 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending ticks so a detached view stops counting and broadcasting.
        timeUpdate.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.timeView);
        backgroundColor = typedArray.getColor(R.styleable.timeView_background_Color, Color.BLACK);
        contentColor = typedArray.getColor(R.styleable.timeView_contentColor, Color.WHITE);
        // Defaults are raw pixels: a 28 px half-side for each box and 30 px text when the
        // attributes are absent.
        mRadius = typedArray.getDimension(R.styleable.timeView_radiusC, 28);
        testSize = typedArray.getDimension(R.styleable.timeView_textSize, 30);
        typedArray.recycle();

        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(50);
        mPaint.setColor(backgroundColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DisplayMetrics localDisplayMetrics = this.getResources().getDisplayMetrics();
        // Box centres are middleX - textWidth, middleX and middleX + textWidth; a 300 px wide view
        // gives centres 50, 150 and 250 with textWidth 100.
        int middleX = viewWidth / 2;

        int middleY = viewHeight / 2;//中点坐标
        Paint mTextPaint = new Paint();
        mTextPaint.setColor(contentColor);
        mTextPaint.setTextSize(testSize);  //文字大小
        mTextPaint.setAntiAlias(true);
        RectF rectF = new RectF();   //矩形
        //分钟
        rectF.left = middleX - mRadius;
        rectF.top = middleY - mRadius;
        rectF.right = middleX + mRadius;
        rectF.bottom = middleY + mRadius;
        canvas.drawRoundRect(rectF, 10, 10, mPaint);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Baseline offset that puts the text's vertical centre on middleY: half the
        // ascent-to-descent height minus the descent.
        float distance = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        // Text starts half a text size minus 3 px left of the box centre, which roughly centres
        // two digits.
        float secondX = middleX - mTextPaint.getTextSize() / 2 - 3;
        canvas.drawText(minute, secondX, middleY + distance, mTextPaint);

        //小时
        int textWidth = middleX * 2 / 3;
        rectF.left = middleX - textWidth - mRadius;
        rectF.top = middleY - mRadius;
        rectF.right = middleX - textWidth + mRadius;
        rectF.bottom = middleY + mRadius;
        canvas.drawRoundRect(rectF, 10, 10, mPaint);

        float hourX = middleX - textWidth - mTextPaint.getTextSize() / 2 - 3;
        canvas.drawText(time, hourX, middleY + distance, mTextPaint);

        //秒
        float leftX = middleX + textWidth;
        rectF.left = leftX - mRadius;
        rectF.top = middleY - mRadius;
        rectF.right = leftX + mRadius;
        rectF.bottom = middleY + mRadius;
        canvas.drawRoundRect(rectF, 10, 10, mPaint);
        float minuteX = middleX + textWidth - mTextPaint.getTextSize() / 2 - 3;
        canvas.drawText(second, minuteX, middleY + distance, mTextPaint);

        // Colons are drawn in the box colour so they stand out between the boxes rather than
        // inside them.
        mTextPaint.setColor(backgroundColor);

        //冒号
        float f1 = (middleX - (middleX - textWidth)) / 2;
        float f = middleX - textWidth + f1 - (mTextPaint.getTextSize() / 7);
        canvas.drawText(":", f, middleY + distance, mTextPaint);

        // Same construction for the right colon: (250 - 150) / 2 = 50, so x = 150 + 50 - 4.29 =
        // 195.71.
        float s1 = (int) (leftX - middleX) / 2;
        float s = middleX + s1 - (mTextPaint.getTextSize() / 7);
        canvas.drawText(":", s, middleY + distance, mTextPaint);

        canvas.save();//保存当前状态
    }

    public Long getLongTime() {
        return longTime;
    }

    private void setLongTime(Long time) {
        this.longTime = time;
        // Only the time of day is shown, taken modulo 86400: 3725 seconds gives hour 1, 125 % 3600
        // / 60 = 2 minutes and 125 % 60 = 5 seconds, shown as 01, 02, 05.
        int hour = (int) (time % (24 * 3600) / 3600);
        int mm = (int) ((time) % (24 * 3600) % 3600 / 60);
        int ss = (int) ((time) % (24 * 3600) % 3600 % 60 % 60);
        // Zero-padded to two digits with a fixed locale, so formatting does not follow the device
        // locale.
        this.time = String.format(Locale.CHINA, "%02d", hour);
        minute = String.format(Locale.CHINA, "%02d", mm);
        second = String.format(Locale.CHINA, "%02d", ss);
    }

    public void setContentColor(int color) {
        this.contentColor = color;
    }

    public void setBackgroundPaintColor(int color) {
        this.backgroundColor = color;
        mPaint.setColor(color);
    }

    public Long getSetTime() {
        return setTime;
    }

    public void setSetTime(Long setTime) {
        // Clearing queued ticks first keeps a single tick chain; the immediate message then starts
        // counting from the new value.
        timeUpdate.removeCallbacksAndMessages(null);
        this.setTime = setTime;
        timeUpdate.sendEmptyMessage(0);
    }
}
