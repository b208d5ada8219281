/*
 * Binds KeepALiveActivity's views: the constructor finds each annotated view in the source view,
 * stores it in the activity's field and wires the three clickable ones to onViewClicked through
 * debouncing listeners. It keeps its own references to those three views so unbind can detach
 * their listeners later. unbind clears every field the constructor set and may run only once per
 * binder.
 */
package com.telritro.wsdj.keepAlive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class KeepALiveActivity_ViewBinding implements Unbinder {
    private KeepALiveActivity target;

    private View tvSwitchBatteryView;
    private View tvSwitchBackgroundView;
    private View llBackView;

    public KeepALiveActivity_ViewBinding(KeepALiveActivity target) {
        // The one-argument form binds against the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KeepALiveActivity_ViewBinding(final KeepALiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_switch_battery, "field 'tvSwitchBattery' and method 'onViewClicked'");
        target.tvSwitchBattery = Utils.castView(view, R.id.tv_switch_battery, "field 'tvSwitchBattery'", TextView.class);
        tvSwitchBatteryView = view;
        // A debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_background, "field 'tvSwitchBackground' and method 'onViewClicked'");
        target.tvSwitchBackground = Utils.castView(view, R.id.tv_switch_background, "field 'tvSwitchBackground'", TextView.class);
        tvSwitchBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title is only looked up and cast, with no listener attached, so unbind has nothing
        // to detach for it.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        KeepALiveActivity target = this.target;
        // A second unbind fails here rather than touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSwitchBattery = null;
        target.tvSwitchBackground = null;
        target.llBack = null;
        target.tvTitle = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener objects.
        tvSwitchBatteryView.setOnClickListener(null);
        tvSwitchBatteryView = null;
        tvSwitchBackgroundView.setOnClickListener(null);
        tvSwitchBackgroundView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
