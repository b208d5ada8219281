// Stand-in for XPopup (com.lxj:xpopup 2.x): a popup next to the view given by atView, below it
// unless PopupPosition.Top is asked or there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    public BasePopupView show() {
        contentFrame.setVisibility(INVISIBLE);
        return super.show();
    }

    @Override
    protected void positionContent() {
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            int[] me = new int[2];
            getLocationOnScreen(me);
            int left = a[0] - me[0];
            int top = a[1] - me[1];
            int w = contentFrame.getMeasuredWidth();
            int h = contentFrame.getMeasuredHeight();
            int x = popupInfo.isCenterHorizontal ? left + (anchor.getWidth() - w) / 2 : left;
            x = Math.max(0, Math.min(x + popupInfo.offsetX, getWidth() - w));
            int below = top + anchor.getHeight() + popupInfo.offsetY;
            int above = top - h - popupInfo.offsetY;
            boolean up = popupInfo.popupPosition == PopupPosition.Top
                    || (below + h > getHeight() && above >= 0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
            lp.leftMargin = x;
            lp.topMargin = Math.max(0, up ? above : below);
            contentFrame.setLayoutParams(lp);
        }
        contentFrame.setVisibility(VISIBLE);
    }
}
