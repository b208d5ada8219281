/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.widget.WebProgress: a thin bar over the top of a
 * web page, filled to the loading progress in a gradient of two colours.
 */
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WebProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.parseColor("#3F51B5");
    private int endColor = Color.parseColor("#3F51B5");
    private int progress;
    private final int barHeight;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(barHeight, heightMeasureSpec));
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    /** Shows the bar, empty. */
    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    /** The loading progress, 0 to 100. */
    public void setWebProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    /** Fills the bar and takes it away. */
    public void hide() {
        progress = 100;
        invalidate();
        postDelayed(() -> setVisibility(GONE), 200);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float right = getWidth() * progress / 100f;
        if (right <= 0) {
            return;
        }
        paint.setShader(new LinearGradient(0, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, right, getHeight(), paint);
    }
}
