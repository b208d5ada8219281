// Stand-in for FloatMenu (com.noober.floatmenu): a small menu of text items shown where the
// screen was touched; a tap on an item goes to the listener with its position.
package com.noober.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class FloatMenu extends PopupWindow {
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Activity activity;
    private final LinearLayout menuLayout;
    private OnItemClickListener onItemClickListener;

    public FloatMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        menuLayout = new LinearLayout(activity);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(4));
        menuLayout.setBackground(bg);
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
    }

    private int dp(float v) {
        return (int) (v * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void items(String... items) {
        menuLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView tv = new TextView(activity);
            tv.setText(items[i]);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(15);
            tv.setMinWidth(dp(120));
            tv.setPadding(dp(16), dp(10), dp(16), dp(10));
            tv.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onClick(v, position);
                dismiss();
            });
            menuLayout.addView(tv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the menu at the point (screen coordinates), kept within the screen. */
    public void show(Point point) {
        View anchor = activity.getWindow().getDecorView();
        menuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = menuLayout.getMeasuredWidth();
        int h = menuLayout.getMeasuredHeight();
        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
        int screenH = activity.getResources().getDisplayMetrics().heightPixels;
        int x = point.x + w > screenW ? point.x - w : point.x;
        int y = point.y + h > screenH ? point.y - h : point.y;
        showAtLocation(anchor, Gravity.TOP | Gravity.START, Math.max(0, x), Math.max(0, y));
    }
}
