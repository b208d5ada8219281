// Stand-in for XPopup (com.lxj:xpopup 2.x): a full-width popup that opens below the view given by
// atView (above it with PopupPosition.Top) and shades only that part of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    private final View shade;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        shade = new View(context);
        shade.setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        addView(shade, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected boolean shadeWholeLayer() {
        return false;
    }

    @Override
    public BasePopupView show() {
        contentFrame.setVisibility(INVISIBLE);
        return super.show();
    }

    @Override
    protected void positionContent() {
        View anchor = popupInfo.atView;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
        FrameLayout.LayoutParams sp = (FrameLayout.LayoutParams) shade.getLayoutParams();
        if (anchor != null) {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            int[] me = new int[2];
            getLocationOnScreen(me);
            int top = a[1] - me[1];
            if (popupInfo.popupPosition == PopupPosition.Top) {
                // Content and shade end at the top of the anchor.
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin = getHeight() - top;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                sp.gravity = Gravity.TOP;
                sp.height = Math.max(0, top);
            } else {
                int bottom = top + anchor.getHeight() + popupInfo.offsetY;
                lp.topMargin = bottom;
                sp.topMargin = bottom;
                sp.height = Math.max(0, getHeight() - bottom);
            }
        } else {
            sp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        shade.setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        shade.setLayoutParams(sp);
        contentFrame.setLayoutParams(lp);
        contentFrame.setVisibility(VISIBLE);
    }
}
