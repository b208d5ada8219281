package com.telritro.wsdj.ui.tabs.commission.business.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 会话列表的 ViewHolder，带一个未读消息数的小红点（badge）
 */
public class MyBaseViewHolder extends BaseViewHolder {

    public final Badge badge;

    public MyBaseViewHolder(View view) {
        super(view);
        badge = new Badge();
    }

    /**
     * 未读数红点：绑定到一个 View 上，显示在它所在的 FrameLayout 的右上角
     */
    public static class Badge {
        private View target;

        public Badge bindTarget(View target) {
            this.target = target;
            return this;
        }

        /**
         * 0 或负数隐藏红点，超过 99 显示 "99+"
         */
        public Badge setBadgeNumber(int number) {
            if (target == null || !(target.getParent() instanceof ViewGroup)) {
                return this;
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            TextView badgeView = parent.findViewWithTag(this);
            if (badgeView == null) {
                if (number <= 0) {
                    return this;
                }
                badgeView = new TextView(target.getContext());
                badgeView.setTag(this);
                badgeView.setTextColor(Color.WHITE);
                badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badgeView.setGravity(Gravity.CENTER);
                int padding = (int) (4 * target.getResources().getDisplayMetrics().density);
                badgeView.setPadding(padding, 0, padding, 0);
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.RED);
                background.setCornerRadius(100f);
                badgeView.setBackground(background);
                if (parent instanceof FrameLayout) {
                    parent.addView(badgeView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.TOP | Gravity.END));
                } else {
                    parent.addView(badgeView, parent.indexOfChild(target) + 1);
                }
            }
            if (number <= 0) {
                badgeView.setVisibility(View.GONE);
            } else {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(number > 99 ? "99+" : String.valueOf(number));
            }
            return this;
        }
    }
}
