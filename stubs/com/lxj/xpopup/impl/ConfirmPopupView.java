// Stand-in for XPopup (com.lxj:xpopup 2.x): the confirm dialog of XPopup.Builder.asConfirm: title,
// content, a cancel and a confirm button. With a bound layout, its views are found by the
// library's id names (tv_title, tv_content, tv_cancel, tv_confirm, et_input).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    CharSequence title, content, hint, inputContent;
    CharSequence cancelText, confirmText;
    boolean isHideCancel;
    protected int bindLayoutId;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;
    protected EditText et_input;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        if (tv_cancel != null && !TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        if (tv_confirm != null && !TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
        return this;
    }

    public ConfirmPopupView hideCancelBtn() {
        isHideCancel = true;
        return this;
    }

    /** Whether this dialog has an input line (InputConfirmPopupView). */
    protected boolean hasInput() {
        return false;
    }

    @Override
    protected void addInnerContent() {
        View root = null;
        if (bindLayoutId != 0) {
            try {
                root = LayoutInflater.from(getContext()).inflate(bindLayoutId, contentFrame, false);
            } catch (Resources.NotFoundException | android.view.InflateException e) {
                root = null;
            }
        }
        if (root != null) {
            contentFrame.addView(root);
            tv_title = PopupViews.byName(root, "tv_title");
            tv_content = PopupViews.byName(root, "tv_content");
            tv_cancel = PopupViews.byName(root, "tv_cancel");
            tv_confirm = PopupViews.byName(root, "tv_confirm");
            et_input = PopupViews.byName(root, "et_input");
        }
        if (tv_title == null || tv_confirm == null) {
            contentFrame.removeAllViews();
            contentFrame.addView(buildDefault());
        }
    }

    private View buildDefault() {
        Context c = getContext();
        boolean dark = popupInfo.isDarkTheme;
        int pad = XPopupUtils.dp2px(c, 20);
        LinearLayout box = PopupViews.vertical(c);
        box.setBackground(PopupViews.roundRect(PopupViews.bg(dark), XPopupUtils.dp2px(c, 15)));
        box.setPadding(pad, pad, pad, XPopupUtils.dp2px(c, 8));
        tv_title = PopupViews.text(c, "", 18, PopupViews.fg(dark), true);
        tv_title.setGravity(Gravity.CENTER);
        box.addView(tv_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_content = PopupViews.text(c, "", 15, PopupViews.fg(dark), false);
        tv_content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        clp.topMargin = XPopupUtils.dp2px(c, 12);
        box.addView(tv_content, clp);
        if (hasInput()) {
            et_input = new EditText(c);
            et_input.setSingleLine(true);
            et_input.setTextColor(PopupViews.fg(dark));
            box.addView(et_input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tv_cancel = PopupViews.text(c, "取消", 15, PopupViews.fg(dark), false);
        tv_confirm = PopupViews.text(c, "确定", 15, PopupViews.ACCENT, false);
        int bp = XPopupUtils.dp2px(c, 12);
        tv_cancel.setPadding(bp, bp, bp, bp);
        tv_confirm.setPadding(bp, bp, bp, bp);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        blp.topMargin = XPopupUtils.dp2px(c, 10);
        box.addView(buttons, blp);
        return box;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        else tv_title.setVisibility(GONE);
        if (tv_content != null) {
            if (!TextUtils.isEmpty(content)) tv_content.setText(content);
            else tv_content.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
        if (isHideCancel) tv_cancel.setVisibility(GONE);
        View divider = PopupViews.byName(this, "xpopup_divider2");
        if (isHideCancel && divider != null) divider.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
