/*
 * Card that the user can drag up or down with a finger. On the first touch it records its laid-out
 * bounds. Each move shifts it by the vertical finger delta and reports its distance from the
 * recorded top to the listener. On release it snaps back and reports getUp(false) if that distance
 * is under 600 pixels; otherwise it reports getUp(true) and stays where it is. A cancelled gesture
 * always snaps back.
 */
package com.telritro.wsdj.ui.tabs.my.card;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import com.telritro.wsdj.ui.tabs.my.card.listener.OnDownListener;

public class MyCardView extends CardView {
    /**
     * Raw screen coordinates of the previous event; only lastY feeds the movement.
     */
    private int lastX, lastY;
    private OnDownListener downListener;
    /**
     * The in* fields hold the bounds from the first touch; excursion keeps the last reported
     * distance and is not reset between gestures.
     */
    int excursion, inLeft, inRight, inTop, inBottom;

    public MyCardView(Context context) {
        super(context, null);
    }

    public MyCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of the super call is ignored; the method always returns true, so the card
        // takes every gesture that starts on it.
        super.onTouchEvent(event);

        //获取到父视图中最上方的距离
        if (inLeft == 0) {
            // Capture depends on inLeft being 0, so it repeats on every event while the card's
            // left edge is at 0.
            inLeft = getLeft();
            inTop = getTop();
            inRight = getRight();
            inBottom = getBottom();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical movement counts: with lastY at 500 and a raw Y of 530, dy is 30
                // and the card moves 30 pixels down.
                int dy = (int) (event.getRawY() - lastY);
                int top = getTop() + dy;
                //手指移动时，对应的view也在移动
                int bottom = getBottom() + dy;
                //更新此view在其父视图中的位置
                layout(getLeft(), top, getRight(), bottom);
                // Storing the new position makes each move step relative to the previous event,
                // not to the touch-down.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                //记录当前移动的距离
                excursion = abs(inTop - getTop());
                // Called without a null check, so setDownListener must have been called first.
                downListener.getDown(excursion);
                break;
            case MotionEvent.ACTION_UP:
                //恢复位置
                Log.i("TAG", "inTop = " + inTop + "   inBottom=" + inBottom);
                Log.i("TAG", "top = " + getTop() + "   bottom=" + getBottom());
                // Example: a card that starts at top 200 and is released at top 900 has an
                // excursion of 700, so it stays put and the listener is told to close.
                if (excursion < 600) {
                    layout(inLeft, inTop, inRight, inBottom);
                    downListener.getUp(false);
                } else {
                    downListener.getUp(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                layout(inLeft, inTop, inRight, inBottom);
                downListener.getUp(false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 回掉监听
     *
     * @param downListener
     */
    public void setDownListener(OnDownListener downListener) {
        this.downListener = downListener;
    }

    /**
     * 取绝对值
     *
     * @param abs 移动偏移量（坐标绝对值）
     * @return
     */
    public int abs(int abs) {
        // Negates values below zero, so -40 - (-80) gives 40; zero and positive values come back
        // unchanged.
        if (abs <= 0) {
            abs = abs - (abs * 2);
        }
        return abs;
    }
}
