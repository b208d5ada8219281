/*
 * Binds AddAccountActivity's two choice labels and its title from a root view. Debounced taps on
 * tv_QQ go to onViewClicked(View), which gets the tapped view so its id drives the switch.
 */
package com.telritro.wsdj.email.email.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
    private AddAccountActivity target;

    /**
     * Only tv_QQ gets a click listener in this class, so it is the only view unbind must detach.
     */
    private View viewTvQQ;

    public AddAccountActivity_ViewBinding(AddAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_QQ, "field 'tvQQ' and method 'onViewClicked'");
        target.tvQQ = Utils.castView(view, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
        viewTvQQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
        target.onViewClicked(v);
            }
        });
        // tv_163 and tvTitle are looked up as fields only, and a missing id throws an error naming
        // the quoted field.
        target.tv163 = Utils.findRequiredViewAsType(source, R.id.tv_163, "field 'tv163'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AddAccountActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQQ = null;
        target.tv163 = null;
        target.tvTitle = null;

        viewTvQQ.setOnClickListener(null);
        viewTvQQ = null;
    }
}
