/*
 * Binds the views of UpdateEmailFragment: the constructor finds each required view in the inflated
 * layout, stores it in the fragment's fields and attaches listeners. Clicks on four views go to
 * onClick, and text changes in the two inputs go to onEmailCheck and onEmailCodeCheck. The binder
 * keeps its own references to every listened view and watcher so that unbind can detach them after
 * clearing the fragment's fields. unbind works once; a second call throws because target is
 * already null.
 */
package com.telritro.wsdj.ui.tabs.my.update.email;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UpdateEmailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private UpdateEmailFragment target;

    /**
     * Separate references are needed because unbind nulls the fragment's fields before detaching
     * listeners.
     */
    private View llBackView;
    private View tvRightTitleView;
    private View etNewEmailView;
    /**
     * The exact watcher instance is kept because removeTextChangedListener needs it.
     */
    private TextWatcher etNewEmailWatcher;
    private View etEmailCodeView;
    private TextWatcher etEmailCodeWatcher;
    private View tvErrorView;
    private View btSendCodeView;

    public UpdateEmailFragment_ViewBinding(final UpdateEmailFragment target, View source) {
        this.target = target;

        View view;
        // Fails with the given description in the message when the view is absent from the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores rapid repeated clicks, so a quick double tap triggers
        // one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onClick, which branches on the view id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        tvRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Ids for these views come from com.telritro.wsdj.R, while the title bar ids use the imported
        // com.zx.dmxd.R.
        target.tvEmail = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_email, "field 'tvEmail'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_email, "field 'etNewEmail' and method 'onEmailCheck'");
        target.etNewEmail = Utils.castView(view, com.telritro.wsdj.R.id.et_new_email, "field 'etNewEmail'", EditText.class);
        etNewEmailView = view;
        // Only onTextChanged forwards, and it fires on programmatic setText too, such as the clear
        // in onClick.
        etNewEmailWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEmailCheck(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(etNewEmailWatcher);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_code, "field 'etEmailCode' and method 'onEmailCodeCheck'");
        target.etEmailCode = Utils.castView(view, com.telritro.wsdj.R.id.et_code, "field 'etEmailCode'", EditText.class);
        etEmailCodeView = view;
        etEmailCodeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEmailCodeCheck(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(etEmailCodeWatcher);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_error, "field 'tvError' and method 'onClick'");
        target.tvError = Utils.castView(view, com.telritro.wsdj.R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode' and method 'onClick'");
        target.btSendCode = Utils.castView(view, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode'", TextView.class);
        btSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateEmailFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's countdown callbacks find btSendCode null and
        // return early.
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.tvRightTitle = null;
        target.tvEmail = null;
        target.etNewEmail = null;
        target.etEmailCode = null;
        target.tvError = null;
        target.btSendCode = null;

        // Listeners are removed through the stored references so the views no longer call the
        // detached fragment.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightTitleView.setOnClickListener(null);
        tvRightTitleView = null;
        ((TextView) etNewEmailView).removeTextChangedListener(etNewEmailWatcher);
        etNewEmailWatcher = null;
        etNewEmailView = null;
        ((TextView) etEmailCodeView).removeTextChangedListener(etEmailCodeWatcher);
        etEmailCodeWatcher = null;
        etEmailCodeView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
        btSendCodeView.setOnClickListener(null);
        btSendCodeView = null;
    }
}
