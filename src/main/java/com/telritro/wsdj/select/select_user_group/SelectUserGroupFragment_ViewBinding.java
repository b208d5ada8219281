/*
 * Fills SelectUserGroupFragment's view fields from an inflated layout and routes four clicks to
 * its onClick, following ButterKnife's Unbinder pattern. The constructor must run after the view
 * exists: it looks up each required view, writes it into the target's field, and gives tv_bottom,
 * btn_ok, ll_back and tv_clear_select a debouncing listener. All four share one onClick, so the
 * fragment has to tell them apart by the view it receives. unbind reverses this once, nulling the
 * fields and detaching the listeners.
 */
package com.telritro.wsdj.select.select_user_group;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class SelectUserGroupFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind clears it; a null here marks the binding as already released.
     */
    private SelectUserGroupFragment target;

    /**
     * The views that got click listeners, kept so unbind can detach each one; ll_back and
     * tv_clear_select set no target field, so these are the only references to them.
     */
    private View tvBottomView, btnOkView, llBackView, tvClearSelectView;

    public SelectUserGroupFragment_ViewBinding(final SelectUserGroupFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source or the view is of another type; the string names
        // the field in that error.
        target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        target.rvUserGroup = Utils.findRequiredViewAsType(source, R.id.rv_user_group, "field 'rvUserGroup'", RecyclerView.class);
        // Fetched as a plain View first because it both fills a field and gets a listener;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'onClick'");
        target.tv_bottom = Utils.castView(view, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        tvBottomView = view;
        // The debouncing listener drops taps that arrive too close together, so a rapid double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // Looked up by an id from another package's R class; only a click is bound here, no field
        // is set.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onClick'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clear_select, "method 'onClick'");
        tvClearSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be nulled
        // below.
        SelectUserGroupFragment target = this.target;
        // A second call fails here instead of reaching the views that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_left = null;
        target.rvUserGroup = null;
        target.tv_bottom = null;
        target.rl_container = null;
        target.btn_ok = null;

        // Listeners are removed as well as references dropped, so the views stop holding anonymous
        // classes that capture the fragment.
        tvBottomView.setOnClickListener(null);
        tvBottomView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvClearSelectView.setOnClickListener(null);
        tvClearSelectView = null;
    }
}
