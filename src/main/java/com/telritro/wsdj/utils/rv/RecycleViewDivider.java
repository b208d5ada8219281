package com.telritro.wsdj.utils.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: HORIZONTAL 时在上下相邻的条目之间画横线(竖直列表), VERTICAL 时在左右相邻的条目之间画竖线.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mDividerHeight;
    private final int mOrientation;

    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, 1, Color.parseColor("#E5E5E5"));
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation 只能是 HORIZONTAL 或 VERTICAL");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getMeasuredWidth() - parent.getPaddingRight();
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
