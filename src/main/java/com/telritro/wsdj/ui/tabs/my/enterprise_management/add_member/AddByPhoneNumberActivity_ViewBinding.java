/*
 * Connects AddByPhoneNumberActivity's fields and click handler to its layout;
 * ButterKnife.bind(this) in init finds this class by name. The constructor looks up each required
 * view by id, and the back row and the invite button both forward clicks to the activity's
 * onClick, which switches on the view id. unbind clears all of it, once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddByPhoneNumberActivity_ViewBinding implements Unbinder {
    private AddByPhoneNumberActivity target;

    private View llBackView;

    private View phoneInviteView;

    public AddByPhoneNumberActivity_ViewBinding(AddByPhoneNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddByPhoneNumberActivity_ViewBinding(final AddByPhoneNumberActivity target, View source) {
        this.target = target;

        View view;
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
        target.et_phone_number = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
        // The invite button has no field in the activity, so it is held only here, where unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_phone_invite, "method 'onClick'");
        phoneInviteView = view;
        // DebouncingOnClickListener drops rapid repeat taps, which helps keep one quick double tap
        // from sending two invitations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddByPhoneNumberActivity target = this.target;
        // Calling unbind a second time throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.et_phone_number = null;

        // Detaching the listeners releases the anonymous classes' hold on the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        phoneInviteView.setOnClickListener(null);
        phoneInviteView = null;
    }
}
