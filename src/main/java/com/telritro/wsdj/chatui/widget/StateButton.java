package com.telritro.wsdj.chatui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 带按下/不可用状态背景色的圆角按钮（聊天输入栏的"发送"按钮）
 */
public class StateButton extends AppCompatButton {
    private int normalColor = 0xFF1E88E5;
    private int pressedColor = 0xFF1565C0;
    private int disabledColor = 0xFFBDBDBD;
    private float radius;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        updateBackground();
    }

    public void setNormalBackgroundColor(int color) {
        normalColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedColor = color;
        updateBackground();
    }

    public void setUnableBackgroundColor(int color) {
        disabledColor = color;
        updateBackground();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        states.addState(new int[]{}, shape(normalColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
