/*
 * Connects UpdatePwdActivity to its layout. The constructor finds each required view in the source
 * view, casts it and stores it in the activity's fields. It also gives the five clickable views a
 * debouncing listener that forwards to the activity's onClick. unbind reverses this by clearing
 * the fields and listeners, and may be called only once per binding.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private UpdatePwdActivity target;

    /**
     * Kept so unbind can remove the click listeners. tvByEmailView has no matching activity field
     * and exists only for that.
     */
    private View llBackView;
    private View btYesView;
    private View tvByPhoneView;
    private View tvChangePwdView;
    private View tvByEmailView;

    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // findRequiredView throws when the id is missing. The description string names the field
        // and method, so that error says what needed the view.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Forwards to the activity's single onClick, which switches on the view id.
        // DebouncingOnClickListener drops rapid repeat clicks first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOriginalPwdTip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_original_pwd_tip, "field 'tvOriginalPwdTip'", TextView.class);
        target.etOriginalPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_original_pwd, "field 'etOriginalPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etAffirmNewPwd = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_affirm_new_pwd, "field 'etAffirmNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.bt_yes, "field 'btYes' and method 'onClick'");
        target.btYes = Utils.castView(view, com.telritro.wsdj.R.id.bt_yes, "field 'btYes'", Button.class);
        btYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_by_phone, "field 'tvByPhone' and method 'onClick'");
        target.tvByPhone = Utils.castView(view, com.telritro.wsdj.R.id.tv_by_phone, "field 'tvByPhone'", TextView.class);
        tvByPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMyAccount = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_change_pwd_by_original_pwd, "field 'tvChangePwdByOriginalPwd' and method 'onClick'");
        target.tvChangePwdByOriginalPwd = Utils.castView(view, com.telritro.wsdj.R.id.tv_change_pwd_by_original_pwd, "field 'tvChangePwdByOriginalPwd'", TextView.class);
        tvChangePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The email link is bound for its click only. Its handler in the activity just shows a
        // toast.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_by_email, "method 'onClick'");
        tvByEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePwdActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields makes the activity's countdown callbacks skip tvByPhone after
        // unbinding.
        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvOriginalPwdTip = null;
        target.etOriginalPwd = null;
        target.etNewPwd = null;
        target.etAffirmNewPwd = null;
        target.btYes = null;
        target.tvByPhone = null;
        target.tvMyAccount = null;
        target.tvChangePwdByOriginalPwd = null;

        // Removing the listeners means the views no longer hold a reference back to the activity
        // through the forwarding callbacks.
        llBackView.setOnClickListener(null);
        llBackView = null;
        btYesView.setOnClickListener(null);
        btYesView = null;
        tvByPhoneView.setOnClickListener(null);
        tvByPhoneView = null;
        tvChangePwdView.setOnClickListener(null);
        tvChangePwdView = null;
        tvByEmailView.setOnClickListener(null);
        tvByEmailView = null;
    }
}
