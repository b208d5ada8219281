/*
 * Connects a PersonalDetailsOtherActivity to its layout. The constructor looks up seven views into
 * the activity's fields and attaches debounced click listeners to four more views, all of which
 * forward to the activity's single onClick. unbind later undoes both steps. The four click views
 * are kept in fields only so that unbind can detach their listeners, and unbind may run only once.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class PersonalDetailsOtherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private PersonalDetailsOtherActivity target;

    private View rlSiteView;
    private View rlMailboxView;
    private View llBackView;
    private View rlRemarkView;

    public PersonalDetailsOtherActivity_ViewBinding(PersonalDetailsOtherActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalDetailsOtherActivity_ViewBinding(final PersonalDetailsOtherActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, so a layout missing any of these views fails here rather than later with a null
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvDuties = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_duties, "field 'tvDuties'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvMailbox = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_mailbox, "field 'tvMailbox'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_remark, "field 'tvRemark'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_site, "method 'onClick'");
        rlSiteView = view;
        // Debouncing drops a click that arrives while an earlier debounced click is still pending,
        // so fast repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click views call the same handler with the clicked view, so onClick has
                // to tell them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_mailbox, "method 'onClick'");
        rlMailboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_remark, "method 'onClick'");
        rlRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalDetailsOtherActivity target = this.target;
        // Because this.target is cleared right after this check, any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.swipeRefresh = null;
        target.tvDuties = null;
        target.tvTel = null;
        target.tvMailbox = null;
        target.tvRemark = null;

        // Removing the listeners drops the anonymous objects that reference the activity, so these
        // views no longer keep it reachable.
        rlSiteView.setOnClickListener(null);
        rlSiteView = null;
        rlMailboxView.setOnClickListener(null);
        rlMailboxView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlRemarkView.setOnClickListener(null);
        rlRemarkView = null;
    }
}
