/*
 * Wires the views of an UpdatePhoneActivity layout to that activity's fields and handlers in
 * ButterKnife's style. The constructor finds each view by id under a root view and casts it into
 * the matching activity field. It also attaches click listeners or text watchers that forward to
 * the activity's onClick, onEditCheck and onCodeCheck. Views that carry a listener are also kept
 * in private fields, so unbind can later detach exactly those listeners. unbind runs at most once
 * after construction and nulls both the activity's fields and this object's references.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone;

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

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private UpdatePhoneActivity target;

    /**
     * Views that carry a listener are held here, apart from the activity's fields, so unbind can
     * still reach them after it has nulled those fields.
     */
    private View llBackView;
    private View btnSaveView;
    private View tvErrorView;
    private View etNewPhoneView;
    /**
     * The watcher instance is kept because removeTextChangedListener only removes the same object
     * that was added.
     */
    private TextWatcher etNewPhoneTextWatcher;
    private View etCodeView;
    private TextWatcher etCodeTextWatcher;
    private View btSendCodeView;

    /**
     * Binds against the window's decor view, so every id is searched through the whole activity
     * content.
     */
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the field and method in that error. The back row takes its id from com.zx.dmxd.R
        // while most later views use com.telritro.wsdj.R, so each id must exist in the resource
        // class named.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores a repeat click that arrives before the earlier one is
        // handled, so a quick double tap calls onClick once.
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
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_error, "field 'tvError' and method 'onClick'");
        target.tvError = Utils.castView(view, com.telritro.wsdj.R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_new_phone, "field 'etNewPhone' and method 'onEditCheck'");
        target.etNewPhone = Utils.castView(view, com.telritro.wsdj.R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        etNewPhoneView = view;
        // Only onTextChanged forwards to the activity, passing the current text; the before and
        // after callbacks are left empty.
        etNewPhoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEditCheck(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etNewPhoneTextWatcher);
        target.rlCode = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        // The code field is bound the same way as the new-phone field, but its watcher forwards to
        // onCodeCheck instead.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.et_code, "field 'etCode' and method 'onCodeCheck'");
        target.etCode = Utils.castView(view, com.telritro.wsdj.R.id.et_code, "field 'etCode'", EditText.class);
        etCodeView = view;
        etCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCodeCheck(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etCodeTextWatcher);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode' and method 'onClick'");
        target.btSendCode = Utils.castView(view, com.telritro.wsdj.R.id.bt_send_code, "field 'btSendCode'", Button.class);
        btSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled first, so a repeated call hits the null check
        // and throws instead of detaching twice.
        UpdatePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.btnSave = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvPhone = null;
        target.tvError = null;
        target.etNewPhone = null;
        target.rlCode = null;
        target.etCode = null;
        target.btSendCode = null;

        // Removing the listeners releases the anonymous classes that reference the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
        ((TextView) etNewPhoneView).removeTextChangedListener(etNewPhoneTextWatcher);
        etNewPhoneTextWatcher = null;
        etNewPhoneView = null;
        ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
        etCodeTextWatcher = null;
        etCodeView = null;
        btSendCodeView.setOnClickListener(null);
        btSendCodeView = null;
    }
}
