/*
 * Image span that draws its drawable as a fixed 60×60 pixel box and centres it vertically in the
 * line, both when the line height is measured and when it is drawn.
 */
package com.telritro.wsdj.chatui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        d.setBounds(0, 0, 60, 60);
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            int fontCenterY = fontHeight / 4;
            int ascent = -centerY - fontCenterY;
            int descent = centerY - fontCenterY;
            fm.ascent = ascent;
            fm.top = ascent;
            fm.descent = descent;
            fm.bottom = descent;
        }

        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable d = getDrawable();
        d.setBounds(0, 0, 60, 60);
        Rect rect = d.getBounds();
        canvas.save();
        int drawableHeight = rect.bottom;
        // Centres the image in the line box, e.g. top 0 and bottom 80 give transY (80−0−60)/2+0 =
        // 10.
        int transY = (bottom - top - drawableHeight) / 2 + top;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
