package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

/**
 * Holds the views of org_helper_type_details_layout: the toolbar, the search box and the issues of one category.
 */
public abstract class OrgHelperTypeDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvTypeIssueList;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @Bindable
    protected TeamManagerHelperVM mViewModel;

    protected OrgHelperTypeDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, RecyclerView rvTypeIssueList, OrgLayoutToolbarBinding topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvTypeIssueList = rvTypeIssueList;
        this.topToolbar = topToolbar;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable TeamManagerHelperVM viewModel);

    @Nullable
    public TeamManagerHelperVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgHelperTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHelperTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgHelperTypeDetailsLayoutBinding>inflateInternal(inflater, R.layout.org_helper_type_details_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgHelperTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHelperTypeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgHelperTypeDetailsLayoutBinding>inflateInternal(inflater, R.layout.org_helper_type_details_layout, null, false, component);
    }

    public static OrgHelperTypeDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgHelperTypeDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgHelperTypeDetailsLayoutBinding)bind(component, view, R.layout.org_helper_type_details_layout);
    }
}
