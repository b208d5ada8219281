// Stand-in for the livelayout library's GiftRootLayout (com.johnny.livelayout.view): the vertical
// container the live room's gift rows are shown in.
package com.johnny.livelayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GiftRootLayout extends LinearLayout {
    public GiftRootLayout(Context context) {
        this(context, null);
    }

    public GiftRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
