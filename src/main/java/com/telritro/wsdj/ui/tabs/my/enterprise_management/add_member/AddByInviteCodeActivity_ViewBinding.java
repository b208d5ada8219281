/*
 * Connects AddByInviteCodeActivity's annotated fields and click handler to its layout.
 * ButterKnife.bind(this) in the activity's init finds this class by name and calls the
 * one-argument constructor, which searches the window's decor view. Each required view is looked
 * up by id and cast to its field's type. The three clickable views route clicks to the activity's
 * single onClick, which switches on the view id, and unbind reverses all of this and may be called
 * once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class AddByInviteCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already gone.
     */
    private AddByInviteCodeActivity target;

    /**
     * The clickable views are kept separately so that unbind can still detach their listeners
     * after the activity's fields are nulled.
     */
    private View llBackView;

    private View teamInviteCodeView;

    private View lnResetView;

    public AddByInviteCodeActivity_ViewBinding(AddByInviteCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddByInviteCodeActivity_ViewBinding(final AddByInviteCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Clickable views are fetched untyped first, so the same view can be both stored and given
        // a listener; castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, which helps keep a quick double tap
        // on reset from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_team_invite_code, "field 'tv_team_invite_code' and method 'onClick'");
        target.tv_team_invite_code = Utils.castView(view, com.telritro.wsdj.R.id.tv_team_invite_code, "field 'tv_team_invite_code'", TextView.class);
        teamInviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ln_reset, "field 'ln_reset' and method 'onClick'");
        target.ln_reset = Utils.castView(view, com.telritro.wsdj.R.id.ln_reset, "field 'ln_reset'", LinearLayout.class);
        lnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_not_join_enterprise = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_not_join_enterprise, "field 'tv_not_join_enterprise'", TextView.class);
        target.tv_how_to_use_tip = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_how_to_use_tip, "field 'tv_how_to_use_tip'", TextView.class);
        target.rl_my_invite_code = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_my_invite_code, "field 'rl_my_invite_code'", RelativeLayout.class);
        target.tv_qr_code_disable_time = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_qr_code_disable_time, "field 'tv_qr_code_disable_time'", TextView.class);
    }

    @Override
    public void unbind() {
        AddByInviteCodeActivity target = this.target;
        if (target == null) {
            // A second unbind is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.tv_dept_name = null;
        target.tv_team_invite_code = null;
        target.ln_reset = null;
        target.tv_not_join_enterprise = null;
        target.tv_how_to_use_tip = null;
        target.rl_my_invite_code = null;
        target.tv_qr_code_disable_time = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        teamInviteCodeView.setOnClickListener(null);
        teamInviteCodeView = null;
        lnResetView.setOnClickListener(null);
        lnResetView = null;
    }
}
