// Stand-in for XPopup (com.lxj:xpopup 2.x): a spinner with a title, of XPopup.Builder.asLoading.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView tv_title;
    private final int bindLayoutId;

    public LoadingPopupView(@NonNull Context context) {
        this(context, 0);
    }

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        int layoutId = bindLayoutId != 0 ? bindLayoutId : getImplLayoutId();
        if (layoutId != 0) {
            try {
                View root = LayoutInflater.from(getContext()).inflate(layoutId, contentFrame, true);
                tv_title = PopupViews.byName(root, "tv_title");
                return;
            } catch (Resources.NotFoundException e) {
                contentFrame.removeAllViews();
            }
        }
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = XPopupUtils.dp2px(c, 20);
        box.setPadding(pad, pad, pad, pad);
        box.setBackground(PopupViews.roundRect(Color.parseColor("#CF000000"), XPopupUtils.dp2px(c, 10)));
        box.addView(new ProgressBar(c));
        tv_title = PopupViews.text(c, "", 15, Color.WHITE, false);
        tv_title.setPadding(0, XPopupUtils.dp2px(c, 10), 0, 0);
        box.addView(tv_title);
        contentFrame.addView(box);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setup();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    private void setup() {
        if (tv_title == null) return;
        post(() -> {
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            tv_title.setText(title);
        });
    }
}
