/*
 * Binds ContactDeptFragment's annotated fields to views in the inflated layout and routes clicks
 * on the common-contact row to onViewClicked. The constructor looks up each view by id and fails
 * if one is missing or of the wrong type. unbind then clears those fields and the click listener
 * so the fragment no longer holds the views. The fragment has to be unbound after its views are
 * released, and only once.
 */
package com.telritro.wsdj.ui.tabs.contact.dept;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ContactDeptFragment_ViewBinding implements Unbinder {
    private ContactDeptFragment target;

    /**
     * The common-contact row is kept here so unbind can remove its click listener.
     */
    private View llCommonContactView;

    public ContactDeptFragment_ViewBinding(final ContactDeptFragment target, View source) {
        this.target = target;

        target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ll_common_contact, "field 'llCommonContact' and method 'onViewClicked'");
        target.llCommonContact = Utils.castView(view, com.telritro.wsdj.R.id.ll_common_contact, "field 'llCommonContact'", LinearLayout.class);
        llCommonContactView = view;
        // Butter Knife's DebouncingOnClickListener filters out rapid repeated clicks, so one burst
        // of taps starts CommonContactListActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContactDeptFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContact = null;
        target.rootLayout = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.progressBar = null;
        target.llCommonContact = null;

        llCommonContactView.setOnClickListener(null);
        llCommonContactView = null;
    }
}
