package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of org_group_postions_list_layout: the toolbar, the post count, the add button and the swipe list of the group's posts.
 */
public abstract class OrgGroupPostionsListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibAdd;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @NonNull
    public final TextView tvPositionsCounts;

    @Bindable
    protected UserGroupMainVM mViewModel;

    protected OrgGroupPostionsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibAdd, SwipeRecyclerView recyclerView, OrgLayoutToolbarBinding topToolbar, TextView tvPositionsCounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAdd = ibAdd;
        this.recyclerView = recyclerView;
        this.topToolbar = topToolbar;
        this.tvPositionsCounts = tvPositionsCounts;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable UserGroupMainVM viewModel);

    @Nullable
    public UserGroupMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgGroupPostionsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupPostionsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgGroupPostionsListLayoutBinding>inflateInternal(inflater, R.layout.org_group_postions_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgGroupPostionsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgGroupPostionsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgGroupPostionsListLayoutBinding>inflateInternal(inflater, R.layout.org_group_postions_list_layout, null, false, component);
    }

    public static OrgGroupPostionsListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgGroupPostionsListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgGroupPostionsListLayoutBinding)bind(component, view, R.layout.org_group_postions_list_layout);
    }
}
