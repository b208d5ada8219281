// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout): a row of tab views (its children);
// a tap selects that tab and unselects the others.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {
    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(this::select);
        if (getChildCount() == 1) child.setSelected(true);
    }

    private void select(View tab) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == tab);
        }
    }
}
