/*
 * Looks up EmailPwdHelpActivity's title text and back row in a root view and assigns them to its
 * fields. Taps on the back row go through a debouncing listener to onViewClicked, and unbind
 * undoes all of it.
 */
package com.telritro.wsdj.email.email;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class EmailPwdHelpActivity_ViewBinding implements Unbinder {
    private EmailPwdHelpActivity target;

    /**
     * Kept so unbind can still detach the click listener after the target's fields have been
     * cleared.
     */
    private View viewLlBack;

    public EmailPwdHelpActivity_ViewBinding(EmailPwdHelpActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public EmailPwdHelpActivity_ViewBinding(final EmailPwdHelpActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
        target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmailPwdHelpActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleLeft = null;
        target.llBack = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
