/*
 * Looks up EmailAddActivity's eight view fields in a root view. Taps on back, save and help go
 * through debouncing listeners to the single onViewClicked(View), whose id switch picks the
 * action. The three clickable views are kept here so unbind can detach their listeners. unbind
 * clears its target first, so a second call throws, and then nulls every bound field.
 */
package com.telritro.wsdj.email.email.account.add;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

import org.angmarch.views.NiceSpinner;

public class EmailAddActivity_ViewBinding implements Unbinder {
    private EmailAddActivity target;

    /**
     * These three fields hold the views that get click listeners. unbind uses them because the
     * target's own fields are nulled first.
     */
    private View viewLlBack;

    private View viewTvSave;

    private View viewTvHelp;

    public EmailAddActivity_ViewBinding(EmailAddActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EmailAddActivity_ViewBinding(final EmailAddActivity target, View source) {
        this.target = target;

        View view;
        // Back uses com.zx.dmxd ids and the other views com.telritro.wsdj ids; each must exist in the
        // layout, or findRequiredView throws naming the quoted field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so a quick double tap on save calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
        target.onViewClicked(v);
            }
        });
        // The spinners, edit texts and title get no listeners here; the activity sets the spinner
        // listeners itself.
        target.niceSpinner = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_email, "field 'etEmail'", EditText.class);
        target.etEmailPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_email_pwd, "field 'etEmailPwd'", EditText.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, com.telritro.wsdj.R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
        target.onViewClicked(v);
            }
        });
        target.spinnerProtocol = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.spinner_protocol, "field 'spinnerProtocol'", NiceSpinner.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
        target.tvHelp = Utils.castView(view, com.telritro.wsdj.R.id.tv_help, "field 'tvHelp'", TextView.class);
        viewTvHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
        target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EmailAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.niceSpinner = null;
        target.tvTitleLeft = null;
        target.etEmail = null;
        target.etEmailPwd = null;
        target.tvSave = null;
        target.spinnerProtocol = null;
        target.tvHelp = null;

        // Listeners are removed after the target's fields are cleared, using the views held in
        // this class.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvHelp.setOnClickListener(null);
        viewTvHelp = null;
    }
}
