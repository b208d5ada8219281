package com.ralverex.organization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

/**
 * Holds the views of org_helper_main_layout: the toolbar, the search box (bound to querryContent, textChanged and bindingClickClear), the issue categories and the hot issues.
 */
public abstract class OrgHelperMainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvHotIssue;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final OrgLayoutToolbarBinding topToolbar;

    @NonNull
    public final TextView tvHotTitle;

    @NonNull
    public final TextView tvType;

    @Bindable
    protected TeamManagerHelperVM mViewModel;

    protected OrgHelperMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, RecyclerView rvHotIssue, RecyclerView rvQuestions, OrgLayoutToolbarBinding topToolbar, TextView tvHotTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvHotIssue = rvHotIssue;
        this.rvQuestions = rvQuestions;
        this.topToolbar = topToolbar;
        this.tvHotTitle = tvHotTitle;
        this.tvType = tvType;
        setContainedBinding(this.topToolbar);
    }

    public abstract void setViewModel(@Nullable TeamManagerHelperVM viewModel);

    @Nullable
    public TeamManagerHelperVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrgHelperMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHelperMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrgHelperMainLayoutBinding>inflateInternal(inflater, R.layout.org_helper_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrgHelperMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrgHelperMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrgHelperMainLayoutBinding>inflateInternal(inflater, R.layout.org_helper_main_layout, null, false, component);
    }

    public static OrgHelperMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrgHelperMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrgHelperMainLayoutBinding)bind(component, view, R.layout.org_helper_main_layout);
    }
}
