/*
 * Wires a SwitchTeamActivity to its views. The constructor looks up each required view in the
 * given root, stores it in the activity's fields, and routes clicks on the back row and the
 * personal-version row to the activity's onClick. The binding keeps the target and the two clicked
 * views so that unbind can later clear the fields and detach both listeners. unbind may run only
 * once, after construction.
 */
package com.telritro.wsdj.ui.tabs.my.switch_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class SwitchTeamActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private SwitchTeamActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the back row.
     */
    private View llBackClickView;
    private View rlPersionalVersionClickView;

    /**
     * Searches from the window's decor view, so the activity's content must already be set before
     * this runs, or the required lookups fail.
     */
    public SwitchTeamActivity_ViewBinding(SwitchTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if the id is absent, and castView throws if the view has another
     * type, so a layout missing any of these views fails here rather than later with a null field.
     */
    public SwitchTeamActivity_ViewBinding(SwitchTeamActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        // The debouncing listener ignores further clicks until the current one is dispatched and
        // the main thread has run again, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);

        // These ids come from com.telritro.wsdj.R, while the header ids come from com.zx.dmxd.R. Both
        // must exist in the inflated layout or construction throws.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_persional_version, "field 'rl_persional_version' and method 'onClick'");
        target.rl_persional_version = Utils.castView(view, com.telritro.wsdj.R.id.rl_persional_version, "field 'rl_persional_version'", RelativeLayout.class);
        rlPersionalVersionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_persional_version_icon_get = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_persional_version_icon_get, "field 'iv_persional_version_icon_get'", ImageView.class);
        target.tv_unread_message_count = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_unread_message_count, "field 'tv_unread_message_count'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field first, so a repeated call hits the
        // exception instead of clearing the fields twice.
        SwitchTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds these views, and any later use of them sees
        // null.
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.rvContact = null;
        target.swipeRefresh = null;
        target.rl_persional_version = null;
        target.iv_persional_version_icon_get = null;
        target.tv_unread_message_count = null;

        // Removing the listeners breaks the link from the views back to the target.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        rlPersionalVersionClickView.setOnClickListener(null);
        rlPersionalVersionClickView = null;
    }
}
