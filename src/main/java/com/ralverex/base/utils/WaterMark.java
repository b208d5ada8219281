/*
 * Overlays an activity or a given container with a faint, tiled text watermark built from a stored
 * text and a time string. One shared instance holds the text, time, alpha, color, size and
 * rotation, and the setters return it so calls can be chained before a show call. Each show call
 * wraps a new WatermarkDrawable in a full-size FrameLayout and adds that layout on top of the
 * target view group. The drawable reads the shared fields whenever it draws, so settings changed
 * later appear on its next redraw.
 */
package com.ralverex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class WaterMark {
    private static final String TAG = "WaterMark";
    private static WaterMark sInstance;
    private String mText = "";
    /**
     * Captured once when the shared instance is created, so it stays fixed until setTime replaces
     * it.
     */
    private String mTime = TimeUtil.getCurrentDate(TimeUtil.dateFormat);

    /**
     * Applied to the paint after the color, so it replaces the alpha byte of mTextColor; 20 of 255
     * keeps the text faint.
     */
    private int mAlpha = 20;
    private int mTextColor = 0x10000000;
    /**
     * In sp; converted to pixels on every draw.
     */
    private float mTextSize = 14;
    /**
     * Degrees of slant for each text line in draw.
     */
    private float mRotation = -20;


    /**
     * Creates the instance on first call; every setter and show method works on this same object.
     */
    public static WaterMark getInstance() {
        if (sInstance == null) {
            synchronized (WaterMark.class) {
                sInstance = new WaterMark();
            }
        }
        return sInstance;
    }

    private WaterMark() {

    }

    /**
     * Each setter returns the shared instance so settings chain, e.g.
     * getInstance().setText(t).setAlpha(30).show(activity).
     */
    public WaterMark setText(String text) {
        this.mText = text;
        return sInstance;
    }

    public WaterMark setTime(String time) {
        this.mTime = time;
        return sInstance;
    }

    public WaterMark setAlpha(int alpha) {
        this.mAlpha = alpha;
        return sInstance;
    }

    public WaterMark setTextColor(int textColor) {
        this.mTextColor = textColor;
        return sInstance;
    }

    public WaterMark setTextSize(float textSize) {
        this.mTextSize = textSize;
        return sInstance;
    }

    public WaterMark setRotation(float rotation) {
        this.mRotation = rotation;
        return sInstance;
    }


    /**
     * Reuses whatever text was last set, so text from an earlier show(activity, text) carries
     * over.
     */
    public void show(Activity activity) {
        WeakReference<Activity> mActivity = new WeakReference<>(activity);
        if (mActivity.get() != null) {
            show(mActivity.get(), mText);
        }
    }

    public void show(Activity activity, ViewGroup parentView) {
        WeakReference<Activity> mActivity = new WeakReference<>(activity);
        if (mActivity.get() != null) {
            show(mActivity.get(), mText, parentView);
        }
    }

    /**
     * setText stores the text on the shared instance, so it becomes the default for later show
     * calls and is what any existing watermark draws on its next redraw.
     */
    public void show(Activity activity, String text) {
        WeakReference<Activity> mActivity = new WeakReference<>(activity);
        if (null == mActivity.get()) {
            return;
        }

        setText(text);
        WatermarkDrawable drawable = new WatermarkDrawable();
        // The content frame holds the activity's own layout; adding the overlay last places it
        // above that layout at full size.
        ViewGroup viewGroup = (ViewGroup) mActivity.get().findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout((Context) mActivity.get());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(drawable);
        viewGroup.addView(frameLayout);
    }

    /**
     * Same as above but attaches to the caller's view group, which is used without a null check.
     */
    public void show(Activity activity, String text, ViewGroup parentView) {
        WeakReference<Activity> mActivity = new WeakReference<>(activity);
        if (null == mActivity.get()) {
            return;
        }

        setText(text);
        WatermarkDrawable drawable = new WatermarkDrawable();
        FrameLayout frameLayout = new FrameLayout((Context) mActivity.get());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(drawable);
        parentView.addView(frameLayout);
    }


    /**
     * Non-static, so it reads the outer instance's fields at draw time instead of keeping its own
     * copies.
     */
    private class WatermarkDrawable extends Drawable {
        private Paint mPaint = new Paint();

        @Override
        public void draw(Canvas canvas) {
            // Right and bottom serve as width and height, which matches the view's size when its
            // background bounds start at 0.
            int width = getBounds().right;
            int height = getBounds().bottom;
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(ConvertUtils.sp2px(mTextSize));
            mPaint.setAntiAlias(true);
            float textWidth;
            float textWidth2;
            // The string with more characters sets textWidth, the length of each path; the other
            // string's width is textWidth2, used to center it.
            if (mText.length() > mTime.length()) {
                textWidth = mPaint.measureText(mText);
                textWidth2 = mPaint.measureText(mTime);
            } else {
                textWidth = mPaint.measureText(mTime);
                textWidth2 = mPaint.measureText(mText);
            }
            Log.d(TAG, "width = " + width + " || height = " + height + "|| textWidth = " + textWidth + "|| textWidth2 = " + textWidth2);
            canvas.drawColor(Color.TRANSPARENT);
            mPaint.setAlpha(mAlpha);

            // Tile the text in a 6 x 3 grid, each line slanted along its own path
            for (int row = 0; row < 6; row++) {
                for (int col = 0; col < 3; col++) {
                    // With rotation -20 and textWidth 300, tan gives about -0.364, so each line
                    // ends about 109 px higher than it starts.
                    Path path = new Path();
                    // Columns start every 400 px and rows every height/5 px (integer division)
                    // from y=200; e.g. height 1000 gives rows at 200, 400, 600 and so on.
                    path.moveTo(400 * col, 200 + row * (height / 5));
                    // Slants by mRotation degrees over textWidth; negative values rise to the right.
                    path.lineTo(400 * col + textWidth, 200 + row * (height / 5) + textWidth * (float) Math.tan(Math.toRadians(mRotation)));

                    canvas.drawPath(path, mPaint);
                    // The longer string starts at the path's beginning; the shorter one is shifted
                    // by half the width difference to center it, and the time always sits 50 px
                    // below the path.
                    if (mText.length() > mTime.length()) {
                        canvas.drawTextOnPath(mText, path, 0, 0, mPaint);
                        canvas.drawTextOnPath(mTime, path, (textWidth - textWidth2) / 2, 50, mPaint);
                    } else {
                        canvas.drawTextOnPath(mText, path, (textWidth - textWidth2) / 2, 0, mPaint);
                        canvas.drawTextOnPath(mTime, path, 0, 50, mPaint);
                    }
                }
            }
            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reports partial transparency so the views behind the overlay are still drawn beneath
            // it.
            return PixelFormat.TRANSLUCENT;
        }
    }

}
