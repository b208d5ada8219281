/*
 * A FrameLayout that inflates view_custom into itself and reads three styled attributes. This
 * setup runs only in the two-argument constructor, the one used for XML inflation; the other
 * constructors skip it. The attribute values are held in locals. onDraw paints the bitmap field at
 * the top-left corner when it is non-null.
 */
package com.telritro.wsdj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telritro.wsdj.R;

public class CustomView extends FrameLayout {
    private Bitmap bitmap;
    private Canvas canvas;

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attributeSet){
        // Passing this view as root attaches the inflated views directly as its children.
        LayoutInflater.from(context).inflate(R.layout.view_custom, CustomView.this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomView);
        //从xml文件获取属性值
        int resourceId = typedArray.getResourceId(0,-1);
        boolean isShow = typedArray.getBoolean(2, false);
        String text = typedArray.getString(1);
        // Recycling returns the TypedArray to its pool, so it must come after the last read.
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the measured size; the mode and size read below do not change it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//宽度模式
        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);//模式内宽度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0,0,null);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
