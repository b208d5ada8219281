package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

/**
 * Holds the views of org_positions_list_layout: the toolbar and the list of posts to pick from.
 */
public abstract class OrgPositionsListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @Bindable
    protected UserGroupMainVM mViewModel;

    protected OrgPositionsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, OrgLayoutToolbarBinding topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topToolbar = topToolbar;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

    @Nullable
    public UserGroupMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgPositionsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgPositionsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgPositionsListLayoutBinding>inflateInternal(inflater, R.layout.org_positions_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgPositionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgPositionsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgPositionsListLayoutBinding>inflateInternal(inflater, R.layout.org_positions_list_layout, null, false, component);
    }

    public static OrgPositionsListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgPositionsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgPositionsListLayoutBinding)bind(component, view, R.layout.org_positions_list_layout);
    }
}
