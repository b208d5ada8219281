/*
 * Binds the views of ControlAppActivity into its fields and routes clicks on three of them to its
 * clickEvent. The constructor finds each required view by id under the source view, casts it to
 * the field's type and stores it on target. For iv_back, tv_selection and btn_search it also keeps
 * the view so the listener can be removed later. unbind works once: it nulls every bound field,
 * detaches the three listeners and throws on a second call.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class ControlAppActivity_ViewBinding implements Unbinder {
    private ControlAppActivity target;

    /**
     * Kept only so unbind can remove the click listeners, which hold a reference to target.
     */
    private View ivBackViewRef;
    private View tvSelectionViewRef;
    private View btnSearchViewRef;

    @UiThread
    public ControlAppActivity_ViewBinding(ControlAppActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ControlAppActivity_ViewBinding(final ControlAppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // uses the quoted description in the error message.
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // iv_back and tv_title are looked up by ids from com.zx.dmxd.R rather than this module's
        // R.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack' and method 'clickEvent'");
        target.ivBack = Utils.castView(view, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackViewRef = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_selection, "field 'tvSelection' and method 'clickEvent'");
        target.tvSelection = Utils.castView(view, R.id.tv_selection, "field 'tvSelection'", TextView.class);
        tvSelectionViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'clickEvent'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.llWorkbench = Utils.findRequiredViewAsType(source, R.id.ll_workbench, "field 'llWorkbench'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ControlAppActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFilter = null;
        target.recyclerView = null;
        target.ivBack = null;
        target.ivState = null;
        target.tvTitle = null;
        target.tvSelection = null;
        target.tvAmount = null;
        target.flSearch = null;
        target.btnSearch = null;
        target.etInput = null;
        target.llWorkbench = null;

        // Removing the listeners drops their references to the activity, so a view that outlives
        // the binding does not keep the activity reachable.
        ivBackViewRef.setOnClickListener(null);
        ivBackViewRef = null;
        tvSelectionViewRef.setOnClickListener(null);
        tvSelectionViewRef = null;
        btnSearchViewRef.setOnClickListener(null);
        btnSearchViewRef = null;
    }
}
