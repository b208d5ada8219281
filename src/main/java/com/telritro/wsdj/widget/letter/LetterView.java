package com.telritro.wsdj.widget.letter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧的字母索引条: 按住或滑过某个字母时回调该字母, 并在中间的提示框里显示它.
 */
public class LetterView extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * 触摸的字母改变时的回调
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private TextView textDialog;
    private View oneself;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        oneself = this;
    }

    /**
     * 设置触摸时显示当前字母的提示框
     */
    public LetterView setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
        return this;
    }

    /**
     * 设置触摸时改变背景的视图(通常就是索引条自己)
     */
    public LetterView setOneself(View view) {
        this.oneself = view;
        return this;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        float singleHeight = height / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            boolean selected = i == choose;
            paint.setColor(selected ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float centerY = getPaddingTop() + singleHeight * i + singleHeight / 2;
            canvas.drawText(LETTERS[i], width / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return super.dispatchTouchEvent(event);
        }
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (oneself != null) {
                    oneself.setBackgroundColor(Color.TRANSPARENT);
                }
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                if (oneself != null) {
                    oneself.setBackgroundColor(Color.parseColor("#1A000000"));
                }
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        return true;
    }
}
