package com.ralverex.base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Turns a drop-down arrow.
 */
public class RotateUtils {
    private static final long DURATION = 200;

    /**
     * 旋转箭头
     *
     * @param arrow the arrow view
     * @param flag  true: from pointing up back to down (180° to 0°); false: from down to up
     *              (0° to 180°)
     */
    public static void rotateArrow(View arrow, boolean flag) {
        float pivotX = arrow.getWidth() / 2f;
        float pivotY = arrow.getHeight() / 2f;
        float fromDegrees = flag ? 180f : 0f;
        float toDegrees = flag ? 0f : 180f;
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY);
        animation.setDuration(DURATION);
        animation.setFillAfter(true);
        arrow.startAnimation(animation);
    }
}
