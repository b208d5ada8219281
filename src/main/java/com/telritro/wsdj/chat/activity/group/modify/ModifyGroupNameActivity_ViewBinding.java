/*
 * Connects ModifyGroupNameActivity to its layout in the ButterKnife style. The constructor looks
 * up each annotated view in the given root, casts it into the activity's field, and routes clicks
 * on the back area and the confirm button to onViewClicked. unbind reverses this once, clearing
 * the fields and listeners so the activity's views are no longer referenced from here.
 */
package com.telritro.wsdj.chat.activity.group.modify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ModifyGroupNameActivity_ViewBinding implements Unbinder {
    private ModifyGroupNameActivity target;

    private View viewLlBack;
    private View viewBtnOk;

    public ModifyGroupNameActivity_ViewBinding(ModifyGroupNameActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyGroupNameActivity_ViewBinding(final ModifyGroupNameActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A required lookup fails with an exception naming the field and method if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so unbind can still detach the listener after the activity's field has been
        // cleared.
        viewLlBack = view;
        // The debouncing listener drops further clicks until the current one has been handled on
        // the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etGroupName = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_group_name, "field 'etGroupName'", EditText.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, com.telritro.wsdj.R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyGroupNameActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llBack = null;
        target.etGroupName = null;
        target.btnOk = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
