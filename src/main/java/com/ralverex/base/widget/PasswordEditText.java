package com.ralverex.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password field: the text is hidden; a tap on the drawable at its end (the eye, if the layout
 * gives one) shows or hides it.
 */
public class PasswordEditText extends AppCompatEditText {
    private boolean visible;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * @return true while the password is shown as plain text
     */
    public boolean isPasswordVisible() {
        return visible;
    }

    /**
     * Shows the password as plain text (true) or hides it (false); the cursor stays at the end.
     */
    public void setPasswordVisible(boolean visible) {
        this.visible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null) {
            end.setLevel(visible ? 1 : 0);
        }
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            int edge = end.getBounds().width() + getPaddingEnd() + getCompoundDrawablePadding();
            boolean onEnd = rtl ? x <= edge : x >= getWidth() - edge;
            if (onEnd) {
                setPasswordVisible(!visible);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
