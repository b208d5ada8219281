/*
 * Exposes the views of the app-manager screen as public final fields: a RecyclerView and the
 * included toolbar binding. Static factories either inflate R.layout.activity_app_manager_layout
 * or attach to a view that is already inflated. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones, which hand off to the
 * library to produce the concrete binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ActivityAppManagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding toolbar;

    protected ActivityAppManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding, so the library ties it to this binding as
        // its parent.
        setContainedBinding(this.toolbar);
    }


    public static ActivityAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads pass the same layout id, and the library builds
        // the binding registered for that id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_manager_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAppManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_app_manager_layout, null, false, component);
    }

    public static ActivityAppManagerLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppManagerLayoutBinding) bind(component, view, R.layout.activity_app_manager_layout);
    }
}
