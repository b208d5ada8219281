/*
 * Connects an UpdateEmailActivity to its layout. The constructor finds each required view and
 * assigns it to the activity's field. It routes clicks on the back row, the clear control, the
 * send-code button and the save button to onClick. It also attaches text watchers that forward
 * each change of the new-email and code fields to onEmailCheck and onEmailCodeCheck. Every view
 * with a listener is kept here so that unbind can null the activity's fields and then detach
 * exactly those listeners. unbind may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.update.email;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UpdateEmailActivity_ViewBinding implements Unbinder {
    private UpdateEmailActivity target;

    private View llBackClickView;
    private View etNewEmailView;
    /**
     * The view is kept alongside its watcher because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    private TextWatcher etNewEmailTextWatcher;
    private View etEmailCodeView;
    private TextWatcher etEmailCodeTextWatcher;
    private View tvErrorClickView;
    private View btSendCodeClickView;
    private View btnSaveClickView;

    /**
     * Searches from the window's decor view, so the activity's content must be set first.
     */
    public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Header ids come from the imported R, and form ids are fully qualified from the app package.
     * Any missing or wrongly typed view throws during construction.
     */
    public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmail = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_email, "field 'tvEmail'", TextView.class);

        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_email, "field 'etNewEmail' and method 'onEmailCheck'");
        target.etNewEmail = Utils.castView(view, com.telritro.wsdj.R.id.et_new_email, "field 'etNewEmail'", EditText.class);
        etNewEmailView = view;
        // Only onTextChanged forwards, while beforeTextChanged and afterTextChanged are empty. The
        // activity therefore sees each change once, with the field already holding the new text.
        etNewEmailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailCheck(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etNewEmailTextWatcher);
        // rlCode has no listener, so it is looked up as a plain typed field.
        target.rlCode = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_code, "field 'rlCode'", RelativeLayout.class);

        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_code, "field 'etEmailCode' and method 'onEmailCodeCheck'");
        target.etEmailCode = Utils.castView(view, com.telritro.wsdj.R.id.et_code, "field 'etEmailCode'", EditText.class);
        etEmailCodeView = view;
        // Same pattern as the address watcher: every edit of the code field re-runs
        // onEmailCodeCheck, which recomputes the save state.
        etEmailCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailCodeCheck(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etEmailCodeTextWatcher);

        // tvError is both a field and a click target, and the activity uses the click to clear the
        // address field.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_error, "field 'tvError' and method 'onClick'");
        target.tvError = Utils.castView(view, com.telritro.wsdj.R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A send-code click passes through this debouncing listener before the activity's own
        // fast-click check.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode' and method 'onClick'");
        target.btSendCode = Utils.castView(view, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode'", TextView.class);
        btSendCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, com.telritro.wsdj.R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateEmailActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.tvEmail = null;
        target.etNewEmail = null;
        target.rlCode = null;
        target.etEmailCode = null;
        target.tvError = null;
        target.btSendCode = null;
        target.btnSave = null;

        // The listeners are removed after the fields are cleared, by reaching the views through
        // the references kept here, not through the now-null activity fields.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        ((TextView) etNewEmailView).removeTextChangedListener(etNewEmailTextWatcher);
        // Dropping the watcher and view references leaves the binding holding nothing from the
        // layout.
        etNewEmailTextWatcher = null;
        etNewEmailView = null;
        ((TextView) etEmailCodeView).removeTextChangedListener(etEmailCodeTextWatcher);
        etEmailCodeTextWatcher = null;
        etEmailCodeView = null;
        tvErrorClickView.setOnClickListener(null);
        tvErrorClickView = null;
        btSendCodeClickView.setOnClickListener(null);
        btSendCodeClickView = null;
        btnSaveClickView.setOnClickListener(null);
        btnSaveClickView = null;
    }
}
