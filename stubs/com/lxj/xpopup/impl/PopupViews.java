// Stand-in for XPopup (com.lxj:xpopup 2.x): builds the views of the built-in popups in code
// (the library's own layouts are not in this app), and finds views of a layout by id name.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.util.XPopupUtils;

final class PopupViews {
    static final int PRIMARY = Color.parseColor("#121212");
    static final int ACCENT = Color.parseColor("#2196F3");

    private PopupViews() {
    }

    static GradientDrawable roundRect(int color, float radiusPx) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radiusPx);
        return d;
    }

    static int bg(boolean dark) {
        return dark ? Color.parseColor("#303030") : Color.WHITE;
    }

    static int fg(boolean dark) {
        return dark ? Color.WHITE : PRIMARY;
    }

    static TextView text(Context c, CharSequence s, float sp, int color, boolean bold) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }

    /** A list row: a clickable text of the item. */
    static TextView row(Context c, CharSequence s, int color, int gravity) {
        TextView tv = text(c, s, 15, color, false);
        int p = XPopupUtils.dp2px(c, 14);
        tv.setPadding(p, p, p, p);
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    static LinearLayout vertical(Context c) {
        LinearLayout ll = new LinearLayout(c);
        ll.setOrientation(LinearLayout.VERTICAL);
        return ll;
    }

    /** The view with the given id name in the app's resources, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T byName(View root, String name) {
        Context c = root.getContext();
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }
}
