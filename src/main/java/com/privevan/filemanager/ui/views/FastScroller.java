package com.privevan.filemanager.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The fast-scroll strip beside a file list. */
public class FastScroller extends FrameLayout {

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
