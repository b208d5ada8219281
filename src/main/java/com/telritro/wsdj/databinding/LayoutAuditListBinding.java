/*
 * Base type for the audit list layout binding. It holds the RecyclerView and SmartRefreshLayout
 * from the layout plus the bindable AuditVM, while the concrete subclass supplies setViewModel and
 * the binding pass. Every static inflate and bind overload resolves to layout_audit_list, and the
 * short forms pass DataBindingUtil's default component.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutAuditListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected AuditVM mViewModel;

    protected LayoutAuditListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Implementations store the model and schedule a rebind, so the refresh and load-more commands
     * are reapplied.
     */
    public abstract void setViewModel(@Nullable AuditVM viewModel);

    @Nullable
    public AuditVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_audit_list into root, attaching it only when
        // attachToRoot is true, and returns the binding created for the inflated view.
        return ViewDataBinding.<LayoutAuditListBinding>inflateInternal(inflater, R.layout.layout_audit_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAuditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<LayoutAuditListBinding>inflateInternal(inflater, R.layout.layout_audit_list, null, false, component);
    }

    public static LayoutAuditListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAuditListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from layout_audit_list; the
        // cast assumes the view came from that layout.
        return (LayoutAuditListBinding)bind(component, view, R.layout.layout_audit_list);
    }
}
