/*
 * Connects the UpdateTelephoneActivity layout to that activity's fields and handlers in
 * ButterKnife's style. The constructor finds each view by id under a root view and casts it into
 * the activity field. It then attaches debounced click listeners that forward to onClick and a
 * text watcher that forwards to onEmailCheck. The views that carry listeners, plus the watcher,
 * are kept so unbind can detach them. unbind may run only once and then nulls every bound field.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UpdateTelephoneActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes a second call throw.
     */
    private UpdateTelephoneActivity target;

    private View llBackView;
    private View etNewTelephoneView;
    /**
     * The same watcher object must be passed to removeTextChangedListener, so it is kept here.
     */
    private TextWatcher etNewTelephoneTextWatcher;
    private View tvErrorView;
    private View btnSaveView;

    public UpdateTelephoneActivity_ViewBinding(UpdateTelephoneActivity target) {
        // Uses the activity's decor view as root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateTelephoneActivity_ViewBinding(final UpdateTelephoneActivity target, View source) {
        this.target = target;

        View view;
        // tv_title, iv_back and ll_back come from com.zx.dmxd.R while the rest use
        // com.telritro.wsdj.R, matching the ids the activity switches on in onClick.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTelephone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        // Only onTextChanged calls onEmailCheck, passing the current text, so the activity reacts
        // to every edit, including its own setText on the clear control.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_telephone, "field 'etNewTelephone' and method 'onEmailCheck'");
        target.etNewTelephone = Utils.castView(view, com.telritro.wsdj.R.id.et_new_telephone, "field 'etNewTelephone'", EditText.class);
        etNewTelephoneView = view;
        etNewTelephoneTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etNewTelephoneTextWatcher);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_error, "field 'tvError' and method 'onClick'");
        target.tvError = Utils.castView(view, com.telritro.wsdj.R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorView = view;
        // Debounced, so a fast double tap on the clear control or on save sends one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, com.telritro.wsdj.R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateTelephoneActivity target = this.target;
        // Checked before clearing, so a repeated unbind fails with a clear message rather than
        // dereferencing the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.tvTelephone = null;
        target.etNewTelephone = null;
        target.tvError = null;
        target.btnSave = null;

        // Detaching the listeners releases the anonymous classes that reference the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ((TextView) etNewTelephoneView).removeTextChangedListener(etNewTelephoneTextWatcher);
        etNewTelephoneTextWatcher = null;
        etNewTelephoneView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
