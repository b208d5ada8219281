// Stand-in for XPopup (com.lxj:xpopup 2.x): the rows of the built-in list popups (centre, bottom
// and attached lists), built in code. A click on a row hands its position and text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

final class ListRows {
    private ListRows() {
    }

    static View build(BasePopupView popup, CharSequence title, String[] data, int[] iconIds,
                      int checkedPosition, int gravity, boolean dark, float radiusDp,
                      OnSelectListener listener) {
        Context c = popup.getContext();
        LinearLayout box = PopupViews.vertical(c);
        box.setBackground(PopupViews.roundRect(PopupViews.bg(dark), XPopupUtils.dp2px(c, radiusDp)));
        if (title != null && title.length() > 0) {
            TextView tv = PopupViews.row(c, title, PopupViews.fg(dark), Gravity.CENTER);
            tv.setTextSize(17);
            box.addView(tv);
        }
        LinearLayout rows = PopupViews.vertical(c);
        int n = data == null ? 0 : data.length;
        for (int i = 0; i < n; i++) {
            final int position = i;
            TextView row = PopupViews.row(c, data[i],
                    i == checkedPosition ? PopupViews.ACCENT : PopupViews.fg(dark), gravity);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                Drawable icon = ContextCompat.getDrawable(c, iconIds[i]);
                if (icon != null) {
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    row.setCompoundDrawablesRelative(icon, null, null, null);
                    row.setCompoundDrawablePadding(XPopupUtils.dp2px(c, 10));
                }
            }
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                if (popup.popupInfo.autoDismiss) popup.dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
