/*
 * Holds the type-list screen's views as public final fields for callers: a RecyclerView, two
 * TextViews and the included toolbar binding. Static factories are supplied for
 * R.layout.activity_app_type_list_layout. The one- and three-argument inflate overloads and the
 * one-argument bind add DataBindingUtil's default component and delegate onward. Every path
 * therefore ends in the library's inflateInternal or bind for this layout id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public abstract class ActivityAppTypeListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding toolbar;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments arrive already cast from the mapped array. The subclass decides which slot
     * feeds each one.
     */
    protected ActivityAppTypeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding toolbar
            , TextView tvAdd
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // The toolbar is registered as a contained binding right after it is assigned, so the
        // library links it to this parent binding.
        setContainedBinding(this.toolbar);
        this.tvAdd = tvAdd;
        this.tvTitle = tvTitle;
    }


    public static ActivityAppTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the view hierarchy is created detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_type_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAppTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAppTypeListLayoutBinding>inflateInternal(inflater, R.layout.activity_app_type_list_layout, null, false, component);
    }

    public static ActivityAppTypeListLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppTypeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library returns for the given view and this layout id.
        return (ActivityAppTypeListLayoutBinding) bind(component, view, R.layout.activity_app_type_list_layout);
    }
}
