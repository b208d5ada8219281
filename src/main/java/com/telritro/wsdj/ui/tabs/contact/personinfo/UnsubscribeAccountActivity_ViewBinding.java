/*
 * Connects an UnsubscribeAccountActivity to its layout. It fills four text views, the next button
 * and the checkbox, routes taps on the next button and on the back area to onViewClicked, and
 * forwards every checkbox change to onCheckboxChange. Views with listeners are kept in fields so
 * that unbind can detach them, and unbind may run only once.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class UnsubscribeAccountActivity_ViewBinding implements Unbinder {
    private UnsubscribeAccountActivity target;

    private View btnNextView;
    private View cbCheckView;
    private View llBackView;

    public UnsubscribeAccountActivity_ViewBinding(UnsubscribeAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnsubscribeAccountActivity_ViewBinding(final UnsubscribeAccountActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_close, "field 'tvClose'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The next button is looked up once and serves both as a field and as a click source;
        // castView throws if the view is not a Button.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, com.telritro.wsdj.R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.cb_check, "field 'cbCheck' and method 'onCheckboxChange'");
        target.cbCheck = Utils.castView(view, com.telritro.wsdj.R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        cbCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckboxChange(p0, p1);
            }
        });
        // The back area is only a click source and shares onViewClicked with the next button,
        // which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnsubscribeAccountActivity target = this.target;
        // Because target is nulled right after this check, a second unbind fails here instead of
        // clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvClose = null;
        target.tvAgreement = null;
        target.tvTip = null;
        target.btnNext = null;
        target.cbCheck = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ((CompoundButton) cbCheckView).setOnCheckedChangeListener(null);
        cbCheckView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
