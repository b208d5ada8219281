// Stand-in for XPopup (com.lxj:xpopup 2.x): the confirm dialog with an input line, of
// XPopup.Builder.asInputConfirm. Confirm hands the typed text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    OnCancelListener cancelListener;
    OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    /** The text the input starts with. */
    public void setInputContent(CharSequence value) {
        this.inputContent = value;
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.inputConfirmListener = inputConfirmListener;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected boolean hasInput() {
        return true;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        if (et_input == null) {
            // A bound layout without an input line: use the built one.
            contentFrame.removeAllViews();
            tv_title = null;
            bindLayoutId = 0;
            super.addInnerContent();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(hint)) et_input.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            et_input.setText(inputContent);
            et_input.setSelection(inputContent.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString().trim());
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
